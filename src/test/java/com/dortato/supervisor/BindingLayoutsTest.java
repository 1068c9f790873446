/*
 * Inflates every layout that DataBinderMapperImpl registers, using a context themed with the app
 * theme, and checks that each one yields a binding whose view fields are all filled. Problems are
 * gathered as text lines instead of stopping at the first one, so a single run reports every
 * broken layout. The count is pinned at 46, so adding or removing a layout also fails the test
 * until the number is updated.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the data-binding mapper registers inflates into its binding class with every view field filled. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyRegisteredLayoutInflatesIntoItsBinding() {
        // The theme wrapper lets attributes the layouts take from AppTheme resolve during
        // inflation; the bare application context carries no such theme here.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        // layoutIds is read through size and keyAt, and each key is used as a layout resource id.
        int count = DataBinderMapperImpl.layoutIds.size();
        for (int i = 0; i < count; i++) {
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            try {
                // A null parent with attachToRoot false inflates the layout on its own, exactly as
                // a caller creating a binding for later use would.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
                if (binding == null) {
                    faults.add(name + ": no binding");
                    continue;
                }
                if (binding.getRoot() == null) faults.add(name + ": no root");
                // The loop climbs the class chain up to ViewDataBinding because a binding's view
                // fields may be declared on a parent class rather than on the concrete class that
                // is instantiated.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        // Nested binding fields, such as those for included layouts, are checked
                        // alongside plain views; static, non-public or non-final fields are
                        // skipped.
                        boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                        if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m) && view && f.get(binding) == null) {
                            faults.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
                        }
                    }
                }
            } catch (Exception | LinkageError e) {
                // LinkageError is caught too, so a missing class during inflation is recorded
                // under the layout's name instead of aborting the whole loop.
                faults.add(name + ": " + e);
            }
        }
        assertEquals(46, count);
        // Comparing the joined faults with the empty string means a failure message lists every
        // fault, one per line.
        assertEquals("", String.join("\n", faults));
    }
}
