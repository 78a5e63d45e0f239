/*
 * Runtime-retained qualifier that keeps bindings tagged ApiInfo apart from same-typed ones.
 */
package telraro.com.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
