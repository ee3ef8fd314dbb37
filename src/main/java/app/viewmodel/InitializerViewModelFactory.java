package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

/**
 * Builds view models only through the overload that takes extras. The plain overload always
 * throws.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;
    
    @Override
    public final ViewModel create(Class modelClass) {
        throw (new UnsupportedOperationException("Factory.create(String) is unsupported.  " +
                "This Factory requires `CreationExtras` to be passed into `create` method."));
    }
    
    @Override
    public final ViewModel create(Class modelClass, MutableCreationExtras extra) {
        ViewModel viewModel = null;
        // Every initializer is visited. A later match replaces an earlier one, and a match whose
        // result is not a ViewModel resets viewModel to null, which ends in the exception below.
        for (ViewModelInitializer initializer : this.initializers) {
            if (Preconditions.areEqual(initializer.clazz, modelClass)) {
                Object object = initializer.initializer.invoke(extra);
                viewModel = object instanceof ViewModel ? (ViewModel) object : null;
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + modelClass.getName());
        } else {
            return viewModel;
        }
    }
    
    /**
     * A null array is rejected. An empty one is accepted, and then every create() call throws.
     */
    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Preconditions.checkNotNull(initializers, "initializers");
        this.initializers = initializers;
    }
    
}
