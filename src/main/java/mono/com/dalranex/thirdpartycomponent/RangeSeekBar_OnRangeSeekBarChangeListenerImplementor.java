/*
 * Bridges RangeSeekBar change notifications into managed Mono code. When the class loads, it
 * registers two native methods: one for values changing and one for the change being done. The
 * constructor activates the managed peer, and each callback passes the seek bar and its two
 * integer bounds straight through. The reference list lets the garbage-collection bridge keep
 * related objects reachable.
 */
package mono.com.dalranex.thirdpartycomponent;

public class RangeSeekBar_OnRangeSeekBarChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.dalranex.thirdpartycomponent.RangeSeekBar.OnRangeSeekBarChangeListener
{
	public static final String __md_methods;
	static {
		// "(Lcom/dalranex/thirdpartycomponent/RangeSeekBar;II)V" means a RangeSeekBar followed by
		// two ints, returning void. Both entries share this signature and differ only in name and
		// handler.
		__md_methods = 
			"n_onRangeSeekBarValuesChanged:(Lcom/dalranex/thirdpartycomponent/RangeSeekBar;II)V:GetOnRangeSeekBarValuesChanged_Lcom_dalranex_thirdpartycomponent_RangeSeekBar_IIHandler:Com.Dalranex.Thirdpartycomponent.RangeSeekBar/IOnRangeSeekBarChangeListenerInvoker, ThirdPartyComponentsBinding\n" +
			"n_onRangeSeekBarValuesChangedDone:(Lcom/dalranex/thirdpartycomponent/RangeSeekBar;II)V:GetOnRangeSeekBarValuesChangedDone_Lcom_dalranex_thirdpartycomponent_RangeSeekBar_IIHandler:Com.Dalranex.Thirdpartycomponent.RangeSeekBar/IOnRangeSeekBarChangeListenerInvoker, ThirdPartyComponentsBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Dalranex.Thirdpartycomponent.RangeSeekBar+IOnRangeSeekBarChangeListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", RangeSeekBar_OnRangeSeekBarChangeListenerImplementor.class, __md_methods);
	}


	public RangeSeekBar_OnRangeSeekBarChangeListenerImplementor () throws java.lang.Throwable
	{
		if (getClass () == RangeSeekBar_OnRangeSeekBarChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Dalranex.Thirdpartycomponent.RangeSeekBar+IOnRangeSeekBarChangeListenerImplementor, ThirdPartyComponentsBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onRangeSeekBarValuesChanged (com.dalranex.thirdpartycomponent.RangeSeekBar seekBar, int minValue, int maxValue)
	{
		// minValue and maxValue arrive as given. This method neither clamps nor reorders them, so
		// the managed handler sees exactly what the seek bar reported.
		n_onRangeSeekBarValuesChanged (seekBar, minValue, maxValue);
	}

	private native void n_onRangeSeekBarValuesChanged (com.dalranex.thirdpartycomponent.RangeSeekBar seekBar, int minValue, int maxValue);


	@Override
	public void onRangeSeekBarValuesChangedDone (com.dalranex.thirdpartycomponent.RangeSeekBar seekBar, int minValue, int maxValue)
	{
		// Forwarded in the same way as the change callback; which of the two fires depends on the
		// seek bar.
		n_onRangeSeekBarValuesChangedDone (seekBar, minValue, maxValue);
	}

	private native void n_onRangeSeekBarValuesChangedDone (com.dalranex.thirdpartycomponent.RangeSeekBar seekBar, int minValue, int maxValue);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is allocated only when the first reference arrives, so an object that never
		// receives one holds no list.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
