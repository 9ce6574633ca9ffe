/*
 * Shows one profile-completion prompt and saves the typed answer through IntermediateViewModel.
 * onCreate reads the "action" extra once, fills the view model's title and description, and binds
 * the view model to one of two layouts. The same action string is later passed to submitData. The
 * view model reports back through java.util.Observer with a clicked view, an ErrorHandler on
 * failure, or a String once the save answer is stored in epSaveModel, which update then reads.
 */
package com.brinora.view.intermediate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.databinding.ActivityIntermediatepopupBinding;
import com.brinora.databinding.MvvmActivityIntermediateBinding;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ErrorHandler;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * The "complete your profile" prompt: one detail the member has not given, asked for by the
 * extra "action" (pioccupation, pieducation, pifather, pimother: a line of text in the popup
 * layout; pifamily, ppfamily: a few lines about the family or the partner in the larger one) and
 * saved to the profile by IntermediateViewModel.
 */
public class IntermediateActivity extends AppCompatActivity implements Observer {

    private IntermediateViewModel viewModel;
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves action null; description then falls back to the occupation text,
        // and the popup layout is used.
        action = getIntent().getStringExtra("action");
        viewModel = new IntermediateViewModel();
        viewModel.addObserver(this);
        viewModel.interTitle.set(getString(R.string.inter_save));
        viewModel.interDesc.set(getString(description(action)));
        ViewDataBinding binding;
        // Only the two family actions get the larger layout; every other value, null included,
        // gets the popup.
        if ("pifamily".equals(action) || "ppfamily".equals(action)) {
            MvvmActivityIntermediateBinding family = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_intermediate);
            family.setViewModel(viewModel);
            binding = family;
        } else {
            ActivityIntermediatepopupBinding detail = DataBindingUtil.setContentView(this, R.layout.activity_intermediatepopup);
            detail.setViewModel(viewModel);
            binding = detail;
        }
        // Forces the pending bindings to run now instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    private static int description(String action) {
        // The null guard is needed because a switch on a null String throws. Unknown actions,
        // pioccupation among them, take the default.
        switch (action == null ? "" : action) {
            case "pieducation":
                return R.string.inter_desc_education;
            case "pifather":
                return R.string.inter_desc_father;
            case "pimother":
                return R.string.inter_desc_mother;
            case "pifamily":
                return R.string.inter_desc_family;
            case "ppfamily":
                return R.string.inter_desc_partner;
            default:
                return R.string.inter_desc_occupation;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity goes, so a late save answer no longer reaches update.
        viewModel.deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object data) {
        CommonUtilities utilities = CommonUtilities.getInstance();
        if (data instanceof View) {
            int id = ((View) data).getId();
            if (id == R.id.interCta) {
                // The progress dialog stays until an ErrorHandler or String notification cancels
                // it.
                utilities.showProgressDialog(this, getString(R.string.loading_msg));
                viewModel.submitData(action, viewModel.interEditText.get());
            } else if (id == R.id.interPaymentDoorstep) {
                startActivity(new Intent(this, PaymentOffersActivity.class).putExtra("activity", "Intermediate"));
            } else {
                // Any other clicked view closes the prompt.
                finish();
            }
        } else if (data instanceof ErrorHandler) {
            utilities.cancelProgressDialog(this);
            // The error is read here as a string resource id.
            utilities.displayToastMessage(getString((Integer) ((ErrorHandler) data).error), this);
        } else if (data instanceof String) {
            utilities.cancelProgressDialog(this);
            // The String itself is not read; the outcome is in epSaveModel. A 200 closes the
            // prompt. Anything else keeps it open and shows the server's message, or the common
            // error when no answer was parsed.
            if (viewModel.epSaveModel != null && "200".equals(viewModel.epSaveModel.RESPONSECODE)) {
                utilities.displayToastMessage(getString(R.string.inter_saved), this);
                finish();
            } else {
                utilities.displayToastMessage(viewModel.epSaveModel == null ? getString(R.string.common_error_msg) : viewModel.epSaveModel.ERRORDESC, this);
            }
        }
    }
}
