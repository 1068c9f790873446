/*
 * Fills a SummaryFragment from the component held by the enclosing MainActivityInjector:
 * viewModelFactory, dateUtils from AppComponent.buildHelper and utils from deviceInfo. buildHelper
 * runs on each inject call, so each fragment gets that call's result.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import app.schedule.view.SummaryFragment;

public final class SummaryFragmentInjector implements AndroidInjector {
    public final MainActivityInjector mainActivityInjector;

    public SummaryFragmentInjector(MainActivityInjector mainActivityInjector, SummaryFragment fragment) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public void inject(Object instance) {
        SummaryFragment fragment = (SummaryFragment) instance;
        fragment.viewModelFactory = mainActivityInjector.component.viewModelFactory.get();
        fragment.dateUtils = AppComponent.buildHelper(mainActivityInjector.component);
        fragment.utils=mainActivityInjector.component.deviceInfo.get();
    }
}
