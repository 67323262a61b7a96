// Stand-in for the Facebook sign-in component, a service that is not rebuilt here: the error type
// that its dialog listener receives.
package com.dalranex.thirdpartycomponent.Facebook;

public class DialogError extends Exception {
}
