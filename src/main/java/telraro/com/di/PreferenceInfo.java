/*
 * Qualifier kept at runtime so that same-typed bindings tagged PreferenceInfo stay distinct.
 */
package telraro.com.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
