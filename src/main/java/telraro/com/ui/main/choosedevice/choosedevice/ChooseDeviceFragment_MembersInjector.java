/*
 * Fills the four @Inject fields of ChooseDeviceFragment. It takes one value from each provider and
 * assigns it straight to the field. The fields are package-private, so this class in the same
 * package can write them. injectMembers must run before onActivityCreated, because setUp and init
 * there use the adapter, layout manager, factory and permissions helper.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDeviceFragment_MembersInjector implements MembersInjector<ChooseDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ChooseDeviceAdapter> mChooseDeviceAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ChooseDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChooseDeviceAdapter> mChooseDeviceAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mChooseDeviceAdapterProvider = mChooseDeviceAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Wraps the four providers without calling them. Values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<ChooseDeviceFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChooseDeviceAdapter> mChooseDeviceAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ChooseDeviceFragment_MembersInjector(mViewModelFactoryProvider, mChooseDeviceAdapterProvider, mLayoutManagerProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ChooseDeviceFragment instance) {
    // Each provider is called once per injection. With the module's unscoped methods, every
    // fragment instance gets its own adapter and view model factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMChooseDeviceAdapter(instance, mChooseDeviceAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * These static setters let other code inject one field at a time, with the same direct
   * assignment injectMembers uses.
   */
  public static void injectMViewModelFactory(ChooseDeviceFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMChooseDeviceAdapter(ChooseDeviceFragment instance,
      ChooseDeviceAdapter mChooseDeviceAdapter) {
    instance.mChooseDeviceAdapter = mChooseDeviceAdapter;
  }

  public static void injectMLayoutManager(ChooseDeviceFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectRxPermissions(ChooseDeviceFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
