package app.base;

import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

/** A screen that hands its view model to the base activity, which watches its messages. */
public interface ViewModelHost {
    /**
     * The base activity observes the messages of the model returned here.
     */
    BaseViewModel provideViewModel();
}
