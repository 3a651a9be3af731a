package ac.id.sikkn.unib.sikando;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int login_tipe = 0x7f030000;
  }

  public static final class color {
    private color() {}

    public static final int female = 0x7f060068;
    public static final int male = 0x7f0601b4;
    public static final int primaryColor = 0x7f060256;
    public static final int primaryDarkColor = 0x7f060257;
    public static final int primaryLightColor = 0x7f060258;
    public static final int primaryTextColor = 0x7f060259;
    public static final int secondaryColor = 0x7f060264;
    public static final int secondaryDarkColor = 0x7f060265;
    public static final int secondaryLightColor = 0x7f060266;
    public static final int secondaryTextColor = 0x7f060267;
  }

  public static final class dimen {
    private dimen() {}

    public static final int corner = 0x7f07005f;
    public static final int fab_margin = 0x7f070093;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add = 0x7f080072;
    public static final int forum = 0x7f080095;
    public static final int ic_female = 0x7f080099;
    public static final int ic_group = 0x7f08009a;
    public static final int ic_launcher_background = 0x7f08009c;
    public static final int ic_launcher_foreground = 0x7f08009d;
    public static final int ic_male = 0x7f0800a1;
    public static final int ic_more = 0x7f0800a2;
    public static final int ic_search = 0x7f0800a7;
    public static final int icon = 0x7f0800a8;
    public static final int info = 0x7f0800a9;
    public static final int laporan = 0x7f0800aa;
    public static final int mail = 0x7f0800b3;
    public static final int person_pin_circle = 0x7f0800f0;
    public static final int undraw_team_collaboration_re_ow29 = 0x7f0800f4;
  }

  public static final class font {
    private font() {}

    public static final int karla = 0x7f090000;
    public static final int karla_bold = 0x7f090001;
    public static final int rubik = 0x7f090002;
    public static final int rubik_black = 0x7f090003;
    public static final int rubik_bold = 0x7f090004;
  }

  public static final class id {
    private id() {}

    public static final int ac_jenis = 0x7f0a000e;
    public static final int action_cariFragment_to_forumFragment = 0x7f0a003b;
    public static final int action_cariFragment_to_informasiMahasiswaFragment = 0x7f0a003c;
    public static final int action_cariFragment_to_laporanFragment = 0x7f0a003d;
    public static final int action_cariFragment_to_mahasiswaFragment = 0x7f0a003e;
    public static final int action_cariFragment_to_presensiFragment = 0x7f0a003f;
    public static final int action_cariFragment_to_suratFragment = 0x7f0a0040;
    public static final int action_kelompokMahasiswaFragment_to_forumFragment = 0x7f0a0045;
    public static final int action_kelompokMahasiswaFragment_to_informasiMahasiswaFragment = 0x7f0a0046;
    public static final int action_kelompokMahasiswaFragment_to_nilaiFragment = 0x7f0a0047;
    public static final int action_kelompokMahasiswaFragment_to_presensiFragment = 0x7f0a0048;
    public static final int action_loginFragment_to_baseDplActivity = 0x7f0a0049;
    public static final int action_loginFragment_to_baseMahasiswaActivity = 0x7f0a004a;
    public static final int action_loginFragment_to_baseMonevActivity = 0x7f0a004b;
    public static final int action_settings = 0x7f0a0051;
    public static final int add_laporan = 0x7f0a0056;
    public static final int add_surat = 0x7f0a0057;
    public static final int baseDplActivity = 0x7f0a006c;
    public static final int baseMahasiswaActivity = 0x7f0a006d;
    public static final int baseMonevActivity = 0x7f0a006e;
    public static final int batal = 0x7f0a0070;
    public static final int btn_cari = 0x7f0a007f;
    public static final int btn_diary = 0x7f0a0080;
    public static final int btn_login = 0x7f0a0081;
    public static final int btn_presensi = 0x7f0a0082;
    public static final int bulan = 0x7f0a0083;
    public static final int card_berkas = 0x7f0a0088;
    public static final int cari = 0x7f0a0089;
    public static final int cariFragment = 0x7f0a008a;
    public static final int cari_layout = 0x7f0a008b;
    public static final int data_diri = 0x7f0a00b0;
    public static final int date_layout = 0x7f0a00b1;
    public static final int dec1 = 0x7f0a00b3;
    public static final int desa = 0x7f0a00ba;
    public static final int diary = 0x7f0a00c1;
    public static final int dpl = 0x7f0a00c9;
    public static final int dpl_graph = 0x7f0a00ca;
    public static final int dpl_nav = 0x7f0a00cb;
    public static final int drag_handle = 0x7f0a00d4;
    public static final int email = 0x7f0a00dc;
    public static final int fakultas = 0x7f0a00e6;
    public static final int forumFragment = 0x7f0a00f4;
    public static final int gender = 0x7f0a00f8;
    public static final int group = 0x7f0a00fe;
    public static final int imei = 0x7f0a0110;
    public static final int informasiMahasiswaFragment = 0x7f0a0115;
    public static final int jenis = 0x7f0a011a;
    public static final int judul = 0x7f0a011b;
    public static final int kelompok = 0x7f0a011e;
    public static final int kelompokLaporanFragment = 0x7f0a011f;
    public static final int kelompokMahasiswaFragment = 0x7f0a0120;
    public static final int kelompokSuratFragment = 0x7f0a0121;
    public static final int keterangan = 0x7f0a0122;
    public static final int kirim = 0x7f0a0123;
    public static final int kontak = 0x7f0a0124;
    public static final int laporan = 0x7f0a0126;
    public static final int laporanFragment = 0x7f0a0127;
    public static final int layout = 0x7f0a0128;
    public static final int layout1 = 0x7f0a0129;
    public static final int layout2 = 0x7f0a012a;
    public static final int letak = 0x7f0a012e;
    public static final int lihat = 0x7f0a0130;
    public static final int loading = 0x7f0a0136;
    public static final int loginFragment = 0x7f0a0138;
    public static final int logout = 0x7f0a0139;
    public static final int lokasi = 0x7f0a013a;
    public static final int mahasiswaFragment = 0x7f0a013c;
    public static final int menu_item = 0x7f0a0154;
    public static final int mhs_graph = 0x7f0a0156;
    public static final int mhs_nav = 0x7f0a0157;
    public static final int monev_graph = 0x7f0a015a;
    public static final int nama = 0x7f0a017a;
    public static final int nav_graph = 0x7f0a017c;
    public static final int nav_host_fragment_content_main = 0x7f0a017e;
    public static final int nav_view = 0x7f0a017f;
    public static final int nilai = 0x7f0a018a;
    public static final int nilaiFragment = 0x7f0a018b;
    public static final int no_kel = 0x7f0a018e;
    public static final int npm = 0x7f0a0195;
    public static final int pager2 = 0x7f0a019d;
    public static final int password = 0x7f0a01a3;
    public static final int pengumumanFragment = 0x7f0a01a8;
    public static final int presensi = 0x7f0a01ad;
    public static final int presensiFragment = 0x7f0a01ae;
    public static final int prodi = 0x7f0a01b0;
    public static final int progress_horizontal = 0x7f0a01b2;
    public static final int recycler_cari = 0x7f0a01b6;
    public static final int recycler_diary = 0x7f0a01b7;
    public static final int recycler_laporan = 0x7f0a01b8;
    public static final int recycler_mahasiswa = 0x7f0a01b9;
    public static final int recycler_presensi = 0x7f0a01ba;
    public static final int recycler_surat = 0x7f0a01bb;
    public static final int rincian = 0x7f0a01c1;
    public static final int simpan = 0x7f0a01e2;
    public static final int surat = 0x7f0a0205;
    public static final int suratFragment = 0x7f0a0206;
    public static final int swipe_to_refresh = 0x7f0a0207;
    public static final int tab_kelompok = 0x7f0a0209;
    public static final int tanggal = 0x7f0a0217;
    public static final int tanggapi = 0x7f0a0218;
    public static final int terima = 0x7f0a0219;
    public static final int tie_judul = 0x7f0a022a;
    public static final int til_jenis = 0x7f0a022b;
    public static final int til_judul = 0x7f0a022c;
    public static final int tolak = 0x7f0a0232;
    public static final int toolbar = 0x7f0a0233;
    public static final int tujuan = 0x7f0a023f;
    public static final int txt_nama = 0x7f0a0240;
    public static final int txt_size = 0x7f0a0241;
    public static final int username = 0x7f0a0247;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_base_dpl = 0x7f0d001c;
    public static final int activity_base_mahasiswa = 0x7f0d001d;
    public static final int activity_base_monev = 0x7f0d001e;
    public static final int activity_data_mahasiswa = 0x7f0d001f;
    public static final int activity_main = 0x7f0d0020;
    public static final int bottom_sheet_diary = 0x7f0d0021;
    public static final int bottom_sheet_file = 0x7f0d0022;
    public static final int dialog_tanggapan = 0x7f0d0035;
    public static final int fragment_cari = 0x7f0d0036;
    public static final int fragment_forum = 0x7f0d0037;
    public static final int fragment_informasi_mahasiswa = 0x7f0d0038;
    public static final int fragment_kelompok_laporan = 0x7f0d0039;
    public static final int fragment_kelompok_mahasiswa = 0x7f0d003a;
    public static final int fragment_kelompok_surat = 0x7f0d003b;
    public static final int fragment_laporan = 0x7f0d003c;
    public static final int fragment_login = 0x7f0d003d;
    public static final int fragment_mahasiswa = 0x7f0d003e;
    public static final int fragment_nilai = 0x7f0d003f;
    public static final int fragment_presensi = 0x7f0d0040;
    public static final int fragment_surat = 0x7f0d0041;
    public static final int item_cari_desa = 0x7f0d0042;
    public static final int item_diary = 0x7f0d0043;
    public static final int item_empty = 0x7f0d0044;
    public static final int item_laporan = 0x7f0d0045;
    public static final int item_mahasiswa = 0x7f0d0046;
    public static final int item_mahasiswa_nilai = 0x7f0d0047;
    public static final int item_presensi = 0x7f0d0048;
    public static final int item_surat = 0x7f0d0049;
    public static final int layout_loading = 0x7f0d004a;
  }

  public static final class menu {
    private menu() {}

    public static final int dpl_btm_menu = 0x7f0f0000;
    public static final int dpl_main_menu = 0x7f0f0001;
    public static final int menu_dokumen_dpl = 0x7f0f0002;
    public static final int menu_dokumen_mahasiswa = 0x7f0f0003;
    public static final int menu_main = 0x7f0f0004;
    public static final int menu_popup_desa = 0x7f0f0005;
    public static final int menu_popup_mahasiswa = 0x7f0f0006;
    public static final int mhs_btm_menu = 0x7f0f0007;
    public static final int mhs_main_menu = 0x7f0f0008;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_round = 0x7f100001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int dpl_graph = 0x7f110000;
    public static final int mhs_graph = 0x7f110001;
    public static final int monev_graph = 0x7f110002;
    public static final int nav_graph = 0x7f110003;
  }

  public static final class string {
    private string() {}

    public static final int action_settings = 0x7f14001b;
    public static final int app_name = 0x7f14001d;
    public static final int default_web_client_id = 0x7f14003c;
    public static final int first_fragment_label = 0x7f140045;
    public static final int gcm_defaultSenderId = 0x7f140046;
    public static final int google_api_key = 0x7f140047;
    public static final int google_app_id = 0x7f140048;
    public static final int google_crash_reporting_api_key = 0x7f140049;
    public static final int google_storage_bucket = 0x7f14004a;
    public static final int hello_blank_fragment = 0x7f14004b;
    public static final int lorem_ipsum = 0x7f14004f;
    public static final int next = 0x7f1400a9;
    public static final int previous = 0x7f1400af;
    public static final int project_id = 0x7f1400b0;
    public static final int second_fragment_label = 0x7f1400b2;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_SIKANDOUNIB = 0x7f15006d;
    public static final int Theme_SIKANDOUNIB = 0x7f150249;
    public static final int Theme_SIKANDOUNIB_Toolbar = 0x7f15024a;
    public static final int Theme_SIKANDOUNIB_circleimage = 0x7f15024b;
    public static final int TransparentDialog = 0x7f1502b7;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;
    public static final int data_extraction_rules = 0x7f170001;
  }
}
