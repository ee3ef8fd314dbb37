package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import checks.Preconditions;

/**
 * Builds view models only through the overload that takes extras. The plain overload always
 * throws.
 */
public final class InitializerViewModelFactory implements j0_2 {
    public final ViewModelInitializer[] initializers;
    
    @Override
    public final i0_2 c(Class modelClass) {
        throw (new UnsupportedOperationException("Factory.create(String) is unsupported.  " +
                "This Factory requires `CreationExtras` to be passed into `create` method."));
    }
    
    @Override
    public final i0_2 e(Class modelClass, MutableCreationExtras extra) {
        i0_2 viewModel = null;
        // Every initializer is visited. A later match replaces an earlier one, and a match whose
        // result is not an i0_2 resets viewModel to null, which ends in the exception below.
        for (ViewModelInitializer initializer : this.initializers) {
            if (Preconditions.areEqual(initializer.clazz, modelClass)) {
                Object object = ((e0_2) initializer.initializer).a(extra);
                viewModel = object instanceof i0_2 ? (i0_2) object : null;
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
     * A null array is rejected. An empty one is accepted, and then every e() call throws.
     */
    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Preconditions.checkNotNull(initializers, "initializers");
        this.initializers = initializers;
    }
    
}
