/*
 * Adapts an Android Context to osmdroid's IRegisterReceiver, so the tile provider array registers
 * and unregisters its broadcast receivers through the hosting view's context. Both calls pass
 * straight through, and the context is the only state.
 */
package dalranex.osmdroidlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.osmdroid.tileprovider.IRegisterReceiver;

public class CustomRegisterReceiver implements IRegisterReceiver {

	private final Context mContext;
	
	public CustomRegisterReceiver(Context context) {
		mContext = context;
	}

	@Override
	public Intent registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter) {
		return mContext.registerReceiver(receiver, filter);
		
	}

	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		mContext.unregisterReceiver(receiver);
	}

}
