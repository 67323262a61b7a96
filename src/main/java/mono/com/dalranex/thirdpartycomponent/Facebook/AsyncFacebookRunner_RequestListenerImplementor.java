/*
 * Bridges the AsyncFacebookRunner request-listener callbacks from Java into managed Mono code.
 * When the class loads, it registers a method table with the Mono runtime. The constructor then
 * activates the matching managed object. Each listener method hands its arguments unchanged to a
 * native method that the registration binds to a managed handler. The refList field and its two
 * methods let the Mono garbage-collection bridge keep Java objects reachable while the managed
 * peer needs them.
 */
package mono.com.dalranex.thirdpartycomponent.Facebook;

public class AsyncFacebookRunner_RequestListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.dalranex.thirdpartycomponent.Facebook.AsyncFacebookRunner.RequestListener
{
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has four colon-separated fields: the native method name,
		// its JNI signature, the managed handler getter, and the managed invoker type with its
		// assembly. For example, "(Ljava/lang/String;Ljava/lang/Object;)V" means two parameters, a
		// String and an Object, returning void.
		__md_methods = 
			"n_onComplete:(Ljava/lang/String;Ljava/lang/Object;)V:GetOnComplete_Ljava_lang_String_Ljava_lang_Object_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner/IRequestListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onFacebookError:(Lcom/dalranex/thirdpartycomponent/Facebook/FacebookError;Ljava/lang/Object;)V:GetOnFacebookError_Lcom_dalranex_thirdpartycomponent_Facebook_FacebookError_Ljava_lang_Object_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner/IRequestListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onFileNotFoundException:(Ljava/io/FileNotFoundException;Ljava/lang/Object;)V:GetOnFileNotFoundException_Ljava_io_FileNotFoundException_Ljava_lang_Object_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner/IRequestListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onIOException:(Ljava/io/IOException;Ljava/lang/Object;)V:GetOnIOException_Ljava_io_IOException_Ljava_lang_Object_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner/IRequestListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onMalformedURLException:(Ljava/net/MalformedURLException;Ljava/lang/Object;)V:GetOnMalformedURLException_Ljava_net_MalformedURLException_Ljava_lang_Object_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner/IRequestListenerInvoker, ThirdPartyComponentsBinding\n" +
			"";
		// The static initializer runs before any instance exists, so the native methods below are
		// bound before any callback can reach them.
		mono.android.Runtime.register ("Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner+IRequestListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AsyncFacebookRunner_RequestListenerImplementor.class, __md_methods);
	}


	public AsyncFacebookRunner_RequestListenerImplementor () throws java.lang.Throwable
	{
		// Because of the exact-class test, a subclass instance skips activation here. The empty
		// string and empty array mean no constructor signature and no arguments are passed.
		if (getClass () == AsyncFacebookRunner_RequestListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Dalranex.Thirdpartycomponent.Facebook.AsyncFacebookRunner+IRequestListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onComplete (java.lang.String response, java.lang.Object state)
	{
		// The state object is passed through untouched, so the managed side receives the same
		// reference the request supplied.
		n_onComplete (response, state);
	}

	private native void n_onComplete (java.lang.String response, java.lang.Object state);


	@Override
	public void onFacebookError (com.dalranex.thirdpartycomponent.Facebook.FacebookError error, java.lang.Object state)
	{
		n_onFacebookError (error, state);
	}

	private native void n_onFacebookError (com.dalranex.thirdpartycomponent.Facebook.FacebookError error, java.lang.Object state);


	@Override
	public void onFileNotFoundException (java.io.FileNotFoundException error, java.lang.Object state)
	{
		n_onFileNotFoundException (error, state);
	}

	private native void n_onFileNotFoundException (java.io.FileNotFoundException error, java.lang.Object state);


	@Override
	public void onIOException (java.io.IOException error, java.lang.Object state)
	{
		n_onIOException (error, state);
	}

	private native void n_onIOException (java.io.IOException error, java.lang.Object state);


	@Override
	public void onMalformedURLException (java.net.MalformedURLException error, java.lang.Object state)
	{
		n_onMalformedURLException (error, state);
	}

	private native void n_onMalformedURLException (java.net.MalformedURLException error, java.lang.Object state);

	/**
	 * Stays null until the first reference is added.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing before anything was added does nothing. After clearing, the same list is kept
		// for later additions.
		if (refList != null)
			refList.clear ();
	}
}
