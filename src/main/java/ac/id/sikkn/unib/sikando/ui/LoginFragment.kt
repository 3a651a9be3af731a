/*
 * Handles sign-in for three user types chosen from a dropdown, sending the entered credentials and
 * the type to the REST login call through Retrofit. On a successful response, the type is stored
 * through SP, the returned data is mapped with Gson into the matching record and saved, and
 * navigation moves to that type's base activity. Students also need an anonymous Firebase sign-in
 * to succeed before their record is saved. Error responses and transport failures end in a toast,
 * and the loading dialog is dismissed on every outcome.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.Dpl
import ac.id.sikkn.unib.sikando.data.Mhs
import ac.id.sikkn.unib.sikando.data.Mnv
import ac.id.sikkn.unib.sikando.databinding.FragmentLoginBinding
import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.Widget
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginFragment : Fragment() {

    private lateinit var binding: FragmentLoginBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Assigned in setupForm and read later from the network callbacks, so it exists before any
     * login click.
     */
    lateinit var sp: SP

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        auth = Firebase.auth
        val context = requireContext()
        setupForm(context)
    }

    private fun setupForm(context: Context) {

        sp = SP(context)

        // These strings are both the type sent to the API and the cases matched in doLogin, so
        // they must stay identical.
        val array = listOf("Mahasiswa", "DPL", "Monev")

        binding.jenis.setAdapter(
            ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, array)
        )
        // Preselects Mahasiswa. The false argument stops the dropdown from filtering its entries
        // by this text.
        binding.jenis.setText(array[0], false)

        binding.btnLogin.setOnClickListener {
            val usrnm = binding.username.text.toString()
            val psw = binding.password.text.toString()
            val jns = binding.jenis.text.toString()

            doLogin(context, usrnm, psw, jns)
        }

    }

    private fun doLogin(context: Context, usrnm: String, psw: String, jns: String) {

        val loading = Widget.loading(context)
        loading.show()

        // The call runs asynchronously. Both callbacks arrive later on the main thread, where the
        // dialog and toasts are touched.
        RestApi.services(context).login(usrnm, psw, jns).enqueue(object : Callback<ApiData> {
            override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                loading.dismiss()
                if (response.isSuccessful) {
                    // The type is stored for every successful response before it is examined. A
                    // type matching none of the branches saves nothing else and stays on this
                    // screen.
                    sp.login(jns)
                    when (jns) {
                        "DPL" -> {
                            response.body()?.let { body ->
                                val dpl = Gson().fromJson(body.data, Dpl::class.java)
                                sp.saveDpl(dpl)
                            }
                            // Navigation runs even when body() is null, in which case no DPL
                            // record is saved.
                            findNavController().navigate(R.id.action_loginFragment_to_baseDplActivity)
                        }
                        "Monev" -> {
                            response.body()?.let { body ->
                                val mnv = Gson().fromJson(body.data, Mnv::class.java)
                                sp.saveMonev(mnv)
                            }
                            findNavController().navigate(R.id.action_loginFragment_to_baseMonevActivity)
                        }
                        "Mahasiswa" -> {
                            // For students, API success alone is not enough: the record is saved
                            // and navigation happens only after the anonymous Firebase sign-in
                            // completes successfully.
                            auth.signInAnonymously()
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        // Sign in success, update UI with the signed-in user's information
                                        Log.d("LOGIN FRAGMENT", "signInAnonymously:success")
                                        response.body()?.let { body ->
                                            val mhs = Gson().fromJson(body.data, Mhs::class.java)
                                            sp.saveMhs(mhs)
                                        }
                                        findNavController().navigate(R.id.action_loginFragment_to_baseMahasiswaActivity)
                                    } else {
                                        // If sign in fails, display a message to the user.
                                        Log.w(
                                            "LOGIN PERANGKAT", "signInAnonymously:failure",
                                            task.exception
                                        )
                                        Toast.makeText(
                                            requireContext(), "Authentication failed.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                        }
                    }
                } else {
                    // Non-2xx responses go through RestApi.parseError, and its message is shown.
                    val error = RestApi.parseError(response)
                    Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
                }
            }

            // Reached for transport errors such as no connection, and for failures to build the
            // request or convert the response.
            override fun onFailure(call: Call<ApiData>, t: Throwable) {
                loading.dismiss()
                Toast.makeText(context, t.message, Toast.LENGTH_LONG).show()
            }
        })

    }
}
