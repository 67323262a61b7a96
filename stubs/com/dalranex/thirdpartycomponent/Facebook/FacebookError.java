// Stand-in for the Facebook sign-in component, a service that is not rebuilt here: the error type
// that its listeners receive.
package com.dalranex.thirdpartycomponent.Facebook;

public class FacebookError extends RuntimeException {
}
