/*
 * Typed handle for the firmware layout: final fields for nine of its views, the bound
 * FirmwareViewModel, and static inflate and bind helpers that all resolve to
 * R.layout.activity_firmware. The helpers without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which delegate to ViewDataBinding. setViewModel
 * is abstract; ActivityFirmwareBindingImpl supplies it and passes the located views to the
 * constructor.
 */
package telraro.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telraro.com.R;
import telraro.com.ui.firmware.FirmwareViewModel;

public abstract class ActivityFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imageErgstick;

  @NonNull
  public final RelativeLayout layoutBootInfo;

  @NonNull
  public final RelativeLayout layoutDownloading;

  @NonNull
  public final RelativeLayout layoutUpdating;

  @NonNull
  public final ProgressBar progressDownloadFirmware;

  @NonNull
  public final ProgressBar progressUpdateFirmware;

  @NonNull
  public final TextView textFirmwareUpdate;

  @NonNull
  public final TextView textInstructionsErgstick;

  @Bindable
  protected FirmwareViewModel mViewModel;

  /**
   * Receives views already located from the layout. _localFieldCount is how many observables the
   * concrete binding will watch, nine in ActivityFirmwareBindingImpl.
   */
  protected ActivityFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, ImageView imageErgstick, RelativeLayout layoutBootInfo,
      RelativeLayout layoutDownloading, RelativeLayout layoutUpdating,
      ProgressBar progressDownloadFirmware, ProgressBar progressUpdateFirmware,
      TextView textFirmwareUpdate, TextView textInstructionsErgstick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.imageErgstick = imageErgstick;
    this.layoutBootInfo = layoutBootInfo;
    this.layoutDownloading = layoutDownloading;
    this.layoutUpdating = layoutUpdating;
    this.progressDownloadFirmware = progressDownloadFirmware;
    this.progressUpdateFirmware = progressUpdateFirmware;
    this.textFirmwareUpdate = textFirmwareUpdate;
    this.textInstructionsErgstick = textInstructionsErgstick;
  }

  /**
   * In ActivityFirmwareBindingImpl this stores the model, marks every binding dirty and requests a
   * rebind. Passing null clears the values shown in the views.
   */
  public abstract void setViewModel(@Nullable FirmwareViewModel viewModel);

  @Nullable
  public FirmwareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_firmware and returns the binding created for it with the
    // given component.
    return ViewDataBinding.<ActivityFirmwareBinding>inflateInternal(inflater, R.layout.activity_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views are created detached: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirmwareBinding>inflateInternal(inflater, R.layout.activity_firmware, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_firmware, for example by
   * setContentView.
   */
  public static ActivityFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id, and the result is cast to
    // this type.
    return (ActivityFirmwareBinding)bind(component, view, R.layout.activity_firmware);
  }
}
