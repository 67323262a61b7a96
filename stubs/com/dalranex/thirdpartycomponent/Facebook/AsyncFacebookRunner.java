// Stand-in for the Facebook sign-in component, a service that is not rebuilt here: only the
// request listener that the runtime's peer implements.
package com.dalranex.thirdpartycomponent.Facebook;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {

	public interface RequestListener {

		void onComplete(String response, Object state);

		void onFacebookError(FacebookError error, Object state);

		void onFileNotFoundException(FileNotFoundException error, Object state);

		void onIOException(IOException error, Object state);

		void onMalformedURLException(MalformedURLException error, Object state);
	}
}
