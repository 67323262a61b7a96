/*
 * Bridges the Facebook service-listener callbacks into managed Mono code. When the class loads, it
 * registers three native methods. The constructor activates the managed peer, and each completion
 * or error event is forwarded with its argument unchanged. The reference list gives the
 * garbage-collection bridge a place to hold Java objects.
 */
package mono.com.dalranex.thirdpartycomponent.Facebook;

public class Facebook_ServiceListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.dalranex.thirdpartycomponent.Facebook.Facebook.ServiceListener
{
	public static final String __md_methods;
	static {
		// Unlike the dialog listener, onError here takes a java.lang.Error, which shows in its
		// signature as "(Ljava/lang/Error;)V".
		__md_methods = 
			"n_onComplete:(Landroid/os/Bundle;)V:GetOnComplete_Landroid_os_Bundle_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IServiceListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onError:(Ljava/lang/Error;)V:GetOnError_Ljava_lang_Error_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IServiceListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onFacebookError:(Lcom/dalranex/thirdpartycomponent/Facebook/FacebookError;)V:GetOnFacebookError_Lcom_dalranex_thirdpartycomponent_Facebook_FacebookError_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IServiceListenerInvoker, ThirdPartyComponentsBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Dalranex.Thirdpartycomponent.Facebook.Facebook+IServiceListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", Facebook_ServiceListenerImplementor.class, __md_methods);
	}


	public Facebook_ServiceListenerImplementor () throws java.lang.Throwable
	{
		// A subclass instance skips activation here.
		if (getClass () == Facebook_ServiceListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Dalranex.Thirdpartycomponent.Facebook.Facebook+IServiceListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onComplete (android.os.Bundle values)
	{
		n_onComplete (values);
	}

	private native void n_onComplete (android.os.Bundle values);


	@Override
	public void onError (java.lang.Error error)
	{
		n_onError (error);
	}

	private native void n_onError (java.lang.Error error);


	@Override
	public void onFacebookError (com.dalranex.thirdpartycomponent.Facebook.FacebookError error)
	{
		n_onFacebookError (error);
	}

	private native void n_onFacebookError (com.dalranex.thirdpartycomponent.Facebook.FacebookError error);

	/**
	 * Left null until a reference is added. Clearing an unallocated list is skipped by the null
	 * check below.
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
		if (refList != null)
			refList.clear ();
	}
}
