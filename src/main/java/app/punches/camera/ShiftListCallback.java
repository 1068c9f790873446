/*
 * Fills a ShiftViewModel's shift list from a successful shifts response, updates hasShifts, closes
 * the loading dialog and refreshes the shift adapter.
 */
package app.punches.camera;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.Collection;
import java.util.List;

import punch.model.ShiftModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftListCallback implements ApiResult {
    public final ShiftViewModel viewModel;

    public ShiftListCallback(ShiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = viewModel.gson.toJson(response);
        // Round-tripping through JSON with ShiftListTypeToken turns the untyped data into
        // ShiftModel objects.
        Response shiftResponse = (Response)viewModel.gson.fromJson( json,new ShiftListTypeToken().getType());
        List<ShiftModel> shifts = viewModel.getShifts();
        Object data = shiftResponse.getData();
        Intrinsics.checkNotNull(data);
        // Appends to the existing list rather than replacing it, so a second response adds its
        // shifts again, and shiftsList must already be non-null.
        shifts.addAll((Collection) data);
        if (viewModel.getShifts().size() > 0) {
            viewModel.hasShifts.set(true);
        } else {
            viewModel.hasShifts.set(false);
        }
        viewModel.progressDialogUtils.dismissDialog();

        RecyclerView.Adapter adapter = viewModel.punchesShiftAdapter;
        adapter.notifyDataSetChanged();
    }
}
