/*
 * Qualifier, kept at runtime, that picks the binding tagged DatabaseInfo over same-typed ones.
 */
package telraro.com.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
