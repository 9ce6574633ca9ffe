package com.brinora.view.rateus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.brinora.R
import com.brinora.databinding.RateAppExperienceBinding
import com.brinora.viewmodel.rateus.RateusViewModel

/**
 * The rate-us dialog: a star bar with Submit, Later and Share feedback. Its host activity gets the
 * rating request's answer (RateusViewModel casts it to ApiRequestListener).
 */
class RatebarActivity : DialogFragment(), RateusViewModel.dismissInterface {

    private lateinit var binding: RateAppExperienceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.rate_app_experience, container, false)
        val viewModel = RateusViewModel(requireActivity())
        viewModel.setRatebarCallback(this)
        binding.viewModel = viewModel
        rating_value = binding.ratingBar.rating
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> rating_value = rating }
        return binding.root
    }

    override fun dismissDialogAction() {
        dismiss()
    }

    companion object {
        /** The stars chosen in the open dialog. */
        var rating_value = 0f
    }
}
