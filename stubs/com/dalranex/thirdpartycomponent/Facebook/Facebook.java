// Stand-in for the Facebook sign-in component, a service that is not rebuilt here: only the
// listener types that the runtime's peers implement.
package com.dalranex.thirdpartycomponent.Facebook;

import android.os.Bundle;

public class Facebook {

	public interface DialogListener {

		void onCancel();

		void onComplete(Bundle values);

		void onError(DialogError error);

		void onFacebookError(FacebookError error);
	}

	public interface ServiceListener {

		void onComplete(Bundle values);

		void onError(Error error);

		void onFacebookError(FacebookError error);
	}
}
