/*
 * Builds one instance of each of the four listener peers and prints what each class registered
 * with Runtime: its managed type name, each callback's method-table fields and whether TypeManager
 * recorded the instance as activated. It then adds a reference to the last peer and clears it,
 * reading the private refList after each call.
 */
package mono.com.dalranex.thirdpartycomponent;

import java.lang.reflect.Field;

import org.junit.Test;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.dalranex.thirdpartycomponent.Facebook.AsyncFacebookRunner_RequestListenerImplementor;
import mono.com.dalranex.thirdpartycomponent.Facebook.Facebook_DialogListenerImplementor;
import mono.com.dalranex.thirdpartycomponent.Facebook.Facebook_ServiceListenerImplementor;

/**
 * Does the Mono runtime's part for the four listener peers, with the stand-in runtime:
 * mvn -B test -Dtest=ListenerPeersExample
 */
public class ListenerPeersExample {

	@Test
	public void run() throws Throwable {
		IGCUserPeer[] peers = {
				new AsyncFacebookRunner_RequestListenerImplementor(),
				new Facebook_DialogListenerImplementor(),
				new Facebook_ServiceListenerImplementor(),
				new RangeSeekBar_OnRangeSeekBarChangeListenerImplementor() };
		for (IGCUserPeer peer : peers) {
			Class<?> type = peer.getClass();
			System.out.println(type.getSimpleName() + " registered as " + Runtime.managedTypes.get(type));
			// The table holds newline-separated entries with colon-separated fields; field 0 is
			// the native method's name and field 1 its JNI signature, as the test compares them.
			for (String entry : Runtime.methods.get(type).split("\n")) {
				String[] f = entry.split(":");
				System.out.println("  callback " + f[0] + " " + f[1] + " -> " + f[3]);
			}
			System.out.println("  activated: " + TypeManager.activated.containsKey(peer));
		}

		IGCUserPeer peer = peers[3];
		// refList is private, so it is opened by reflection to show its contents.
		Field refList = peer.getClass().getDeclaredField("refList");
		refList.setAccessible(true);
		peer.monodroidAddReference("managed object");
		System.out.println("references after an add: " + refList.get(peer));
		peer.monodroidClearReferences();
		System.out.println("references after clearing: " + refList.get(peer));
	}
}
