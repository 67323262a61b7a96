/*
 * Bridges the Facebook dialog-listener callbacks into managed Mono code. The class registers its
 * four native methods when it loads, activates the managed peer on construction, and forwards
 * cancel, completion, dialog-error and Facebook-error events to it. A reference list lets the
 * garbage-collection bridge keep related Java objects alive.
 */
package mono.com.dalranex.thirdpartycomponent.Facebook;

public class Facebook_DialogListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.dalranex.thirdpartycomponent.Facebook.Facebook.DialogListener
{
	public static final String __md_methods;
	static {
		// Entries follow the name:signature:handler:invoker layout. "()V" for onCancel means no
		// parameters and a void return. "(Landroid/os/Bundle;)V" means onComplete receives a
		// single Bundle.
		__md_methods = 
			"n_onCancel:()V:GetOnCancelHandler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IDialogListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onComplete:(Landroid/os/Bundle;)V:GetOnComplete_Landroid_os_Bundle_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IDialogListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onError:(Lcom/dalranex/thirdpartycomponent/Facebook/DialogError;)V:GetOnError_Lcom_dalranex_thirdpartycomponent_Facebook_DialogError_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IDialogListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onFacebookError:(Lcom/dalranex/thirdpartycomponent/Facebook/FacebookError;)V:GetOnFacebookError_Lcom_dalranex_thirdpartycomponent_Facebook_FacebookError_Handler:Com.Dalranex.Thirdpartycomponent.Facebook.Facebook/IDialogListenerInvoker, ThirdPartyComponentsBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Dalranex.Thirdpartycomponent.Facebook.Facebook+IDialogListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", Facebook_DialogListenerImplementor.class, __md_methods);
	}


	public Facebook_DialogListenerImplementor () throws java.lang.Throwable
	{
		// Only direct instances of this class trigger activation; an instance of a subclass passes
		// over this call.
		if (getClass () == Facebook_DialogListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Dalranex.Thirdpartycomponent.Facebook.Facebook+IDialogListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCancel ()
	{
		// onCancel carries no data, so only the event itself reaches the managed handler.
		n_onCancel ();
	}

	private native void n_onCancel ();


	@Override
	public void onComplete (android.os.Bundle values)
	{
		n_onComplete (values);
	}

	private native void n_onComplete (android.os.Bundle values);


	@Override
	public void onError (com.dalranex.thirdpartycomponent.Facebook.DialogError error)
	{
		n_onError (error);
	}

	private native void n_onError (com.dalranex.thirdpartycomponent.Facebook.DialogError error);


	@Override
	public void onFacebookError (com.dalranex.thirdpartycomponent.Facebook.FacebookError error)
	{
		n_onFacebookError (error);
	}

	private native void n_onFacebookError (com.dalranex.thirdpartycomponent.Facebook.FacebookError error);

	/**
	 * Created on the first monodroidAddReference call and emptied, not discarded, by
	 * monodroidClearReferences.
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
