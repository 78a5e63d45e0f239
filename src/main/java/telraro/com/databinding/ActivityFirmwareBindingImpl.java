/*
 * Keeps the firmware screen's views in step with a FirmwareViewModel. Nine observable fields of
 * the model are watched, and each change sets one bit in mDirtyFlags. executeBindings later reads
 * the marked fields and pushes them into the views. Bit 9 marks a new model and bit 10 a full
 * invalidation. Every mask in executeBindings contains both, so either one reruns every block.
 * onFieldChange, setViewModel and invalidateAll only mark bits, and setViewModel and invalidateAll
 * also request a rebind. Every method that touches the bits does so under the object's lock.
 */
package telraro.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import telraro.com.BR;
import telraro.com.R;

public class ActivityFirmwareBindingImpl extends ActivityFirmwareBinding  {

    /**
     * Null because none of this layout's children is an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that have an id but no binding expression.
        // mapBindings stores them at indexes 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInstructionsErgstick, 8);
        sViewsWithIds.put(R.id.imageErgstick, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnUpdateCLickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 10 slots, 0 to 9, which the private constructor
     * then unpacks.
     */
    public ActivityFirmwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFirmwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables registered later under local ids 0 to 8. Each cast pairs
        // a slot with a field: for example, slot 4 is btnUpdate, slot 1 layoutDownloading and slot
        // 9 imageErgstick.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to find the views in slots 0 to 7. textInstructionsErgstick and
        // imageErgstick were found by id through sViewsWithIds, so they are not touched.
        this.btnUpdate.setTag(null);
        this.layoutBootInfo.setTag(null);
        this.layoutDownloading.setTag(null);
        this.layoutUpdating.setTag(null);
        // Slot 0 is the root FrameLayout; it has no field in the superclass and is held here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressDownloadFirmware.setTag(null);
        this.progressUpdateFirmware.setTag(null);
        this.textFirmwareUpdate.setTag(null);
        // Marks root as belonging to this binding so it can be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, and it lies in every mask of executeBindings, so the next pass
                // rebinds every view. Plain assignment is enough because this one bit already
                // selects every block.
                mDirtyFlags = 0x400L;
        }
        // Asks the base class for a pass of executeBindings instead of binding views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 10 from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; setViewModel announces changes under the same
        // id. Any other id returns false so the caller knows nothing was set. A value that is not
        // a FirmwareViewModel throws ClassCastException on the cast.
        if (1 == variableId) {
            setViewModel((telraro.com.ui.firmware.FirmwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable telraro.com.ui.firmware.FirmwareViewModel ViewModel) {
        // The field is set before the bit, so the pass the bit triggers already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every mask, so a new model, null included, rereads all nine fields and
            // moves every registration over to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, for example 0 for
        // retrySnackTitle and 8 for firmwareUpdateTitle. Each case casts to the observable type
        // registered under that id; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetrySnackTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadingSnackErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutBootInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutDownloadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLayoutUpdatingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProgressDownloadFirmwarePercent((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDfuSnackErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressUpdateFirmwarePercent((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelFirmwareUpdateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetrySnackTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRetrySnackTitle, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks bit 0. A change under any other
        // field id returns false and leaves no pass due. The eight handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadingSnackErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadingSnackErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutBootInfoVisibility(androidx.databinding.ObservableInt ViewModelLayoutBootInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutDownloadingVisibility(androidx.databinding.ObservableInt ViewModelLayoutDownloadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutUpdatingVisibility(androidx.databinding.ObservableInt ViewModelLayoutUpdatingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressDownloadFirmwarePercent(androidx.databinding.ObservableInt ViewModelProgressDownloadFirmwarePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDfuSnackErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelDfuSnackErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressUpdateFirmwarePercent(androidx.databinding.ObservableInt ViewModelProgressUpdateFirmwarePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareUpdateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFirmwareUpdateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // set then marks new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. When viewModel is null they keep those values, so the views
        // get defaults: setVisibility receives 0, the text null and the button a null listener.
        java.lang.String viewModelRetrySnackTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRetrySnackTitle = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        telraro.com.ui.firmware.FirmwareViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRetryDownloadListener = null;
        java.lang.String viewModelDownloadingSnackErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadingSnackErrorMessage = null;
        int viewModelLayoutBootInfoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLayoutBootInfoVisibility = null;
        int viewModelLayoutDownloadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLayoutDownloadingVisibility = null;
        int viewModelLayoutUpdatingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLayoutUpdatingVisibility = null;
        telraro.com.databinding.ActivityFirmwareBindingImpl.OnClickListenerImpl viewModelOnUpdateCLickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        int viewModelProgressDownloadFirmwarePercentGet = 0;
        androidx.databinding.ObservableInt viewModelProgressDownloadFirmwarePercent = null;
        java.lang.String viewModelDfuSnackErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDfuSnackErrorMessage = null;
        int viewModelProgressUpdateFirmwarePercentGet = 0;
        androidx.databinding.ObservableInt viewModelProgressUpdateFirmwarePercent = null;
        java.lang.String viewModelFirmwareUpdateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirmwareUpdateTitle = null;

        // 0x7ff covers bits 0 to 10. If none is set, no field is read, and every apply step below
        // is skipped too because each of its masks lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x603 covers bits 0, 1, 9 and 10, because the retry title and the downloading error
            // feed one adapter call. For example, a change to retrySnackTitle sets 0x1, so only
            // this block and its matching apply step run; they reread both strings and the retry
            // listener.
            if ((dirtyFlags & 0x603L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retrySnackTitle
                        viewModelRetrySnackTitle = viewModel.retrySnackTitle;
                        // read viewModel.downloadingSnackErrorMessage
                        viewModelDownloadingSnackErrorMessage = viewModel.downloadingSnackErrorMessage;
                        // read viewModel.onRetryDownloadListener
                        viewModelRetryDownloadListener = viewModel.onRetryDownloadListener;
                    }
                    // updateRegistration listens to the given observable under local id 0 and
                    // drops the listener on whatever was held before. With null it only drops the
                    // old listener. This runs even when viewModel is null, so a replaced model
                    // stops driving these views.
                    updateRegistration(0, viewModelRetrySnackTitle);
                    updateRegistration(1, viewModelDownloadingSnackErrorMessage);

                    // The model's observable fields may themselves be null; the string then stays
                    // null.
                    if (viewModelRetrySnackTitle != null) {
                        viewModelRetrySnackTitleGet = viewModelRetrySnackTitle.get();
                    }
                    if (viewModelDownloadingSnackErrorMessage != null) {
                        viewModelDownloadingSnackErrorMessageGet = viewModelDownloadingSnackErrorMessage.get();
                    }
            }
            // 0x604 is bit 2 plus bits 9 and 10. Each block below has the same shape: read the
            // field, register it under its local id, then take its current value.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutBootInfoVisibility
                        viewModelLayoutBootInfoVisibility = viewModel.layoutBootInfoVisibility;
                    }
                    updateRegistration(2, viewModelLayoutBootInfoVisibility);

                    if (viewModelLayoutBootInfoVisibility != null) {
                        viewModelLayoutBootInfoVisibilityGet = viewModelLayoutBootInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutDownloadingVisibility
                        viewModelLayoutDownloadingVisibility = viewModel.layoutDownloadingVisibility;
                    }
                    updateRegistration(3, viewModelLayoutDownloadingVisibility);

                    if (viewModelLayoutDownloadingVisibility != null) {
                        viewModelLayoutDownloadingVisibilityGet = viewModelLayoutDownloadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutUpdatingVisibility
                        viewModelLayoutUpdatingVisibility = viewModel.layoutUpdatingVisibility;
                    }
                    updateRegistration(4, viewModelLayoutUpdatingVisibility);

                    if (viewModelLayoutUpdatingVisibility != null) {
                        viewModelLayoutUpdatingVisibilityGet = viewModelLayoutUpdatingVisibility.get();
                    }
            }
            // 0x600 only, because the click listener is a plain reference with no observable. It
            // is rebuilt only for a new model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {


                    // One OnClickListenerImpl is created on first need and reused on later passes;
                    // setValue points it at the current model.
                    if (viewModel != null) {
                        // read viewModel::onUpdateCLick
                        viewModelOnUpdateCLickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnUpdateCLickAndroidViewViewOnClickListener == null) ? (mViewModelOnUpdateCLickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnUpdateCLickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressDownloadFirmwarePercent
                        viewModelProgressDownloadFirmwarePercent = viewModel.progressDownloadFirmwarePercent;
                    }
                    updateRegistration(5, viewModelProgressDownloadFirmwarePercent);

                    if (viewModelProgressDownloadFirmwarePercent != null) {
                        viewModelProgressDownloadFirmwarePercentGet = viewModelProgressDownloadFirmwarePercent.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dfuSnackErrorMessage
                        viewModelDfuSnackErrorMessage = viewModel.dfuSnackErrorMessage;
                    }
                    updateRegistration(6, viewModelDfuSnackErrorMessage);

                    if (viewModelDfuSnackErrorMessage != null) {
                        viewModelDfuSnackErrorMessageGet = viewModelDfuSnackErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressUpdateFirmwarePercent
                        viewModelProgressUpdateFirmwarePercent = viewModel.progressUpdateFirmwarePercent;
                    }
                    updateRegistration(7, viewModelProgressUpdateFirmwarePercent);

                    if (viewModelProgressUpdateFirmwarePercent != null) {
                        viewModelProgressUpdateFirmwarePercentGet = viewModelProgressUpdateFirmwarePercent.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareUpdateTitle
                        viewModelFirmwareUpdateTitle = viewModel.firmwareUpdateTitle;
                    }
                    updateRegistration(8, viewModelFirmwareUpdateTitle);

                    if (viewModelFirmwareUpdateTitle != null) {
                        viewModelFirmwareUpdateTitleGet = viewModelFirmwareUpdateTitle.get();
                    }
            }
        }
        // Apply phase: each view is updated only when its mask matches, using the values gathered
        // above.
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnUpdate.setOnClickListener(viewModelOnUpdateCLickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.layoutBootInfo.setVisibility(viewModelLayoutBootInfoVisibilityGet);
        }
        // layoutBootInfo has two separate bindings: visibility from bit 2 and the DFU error snack
        // from bit 6.
        if ((dirtyFlags & 0x640L) != 0) {

            telraro.com.utils.BindingUtils.bindRelativeLayoutSnackBarError(this.layoutBootInfo, viewModelDfuSnackErrorMessageGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.layoutDownloading.setVisibility(viewModelLayoutDownloadingVisibilityGet);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // Three values go into one adapter call, which is why bits 0 and 1 both lead here.
            telraro.com.utils.BindingUtils.bindRelativeLayoutSnackBarError(this.layoutDownloading, viewModelDownloadingSnackErrorMessageGet, viewModelRetrySnackTitleGet, viewModelRetryDownloadListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.layoutUpdating.setVisibility(viewModelLayoutUpdatingVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Passes the percent int gathered under bit 5; the update bar below uses bit 7 the
            // same way.
            telraro.com.utils.BindingUtils.bindProgressBar(this.progressDownloadFirmware, viewModelProgressDownloadFirmwarePercentGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            telraro.com.utils.BindingUtils.bindProgressBar(this.progressUpdateFirmware, viewModelProgressUpdateFirmwarePercentGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // TextViewBindingAdapter.setText receives null when the title or the model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirmwareUpdate, viewModelFirmwareUpdateTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private telraro.com.ui.firmware.FirmwareViewModel value;
        /**
         * Returns null for a null model, so the button's listener is cleared and no listener is
         * left pointing at a missing model.
         */
        public OnClickListenerImpl setValue(telraro.com.ui.firmware.FirmwareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the model stored by the last pass.
            this.value.onUpdateCLick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retrySnackTitle
        flag 1 (0x2L): viewModel.downloadingSnackErrorMessage
        flag 2 (0x4L): viewModel.layoutBootInfoVisibility
        flag 3 (0x8L): viewModel.layoutDownloadingVisibility
        flag 4 (0x10L): viewModel.layoutUpdatingVisibility
        flag 5 (0x20L): viewModel.progressDownloadFirmwarePercent
        flag 6 (0x40L): viewModel.dfuSnackErrorMessage
        flag 7 (0x80L): viewModel.progressUpdateFirmwarePercent
        flag 8 (0x100L): viewModel.firmwareUpdateTitle
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
