/*
 * Runtime-retained qualifier that keeps bindings tagged Concept2HttpClientInfo apart from others
 * of their type.
 */
package telraro.com.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Concept2HttpClientInfo {

}
