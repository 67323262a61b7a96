/*
 * Checks the four listener peer classes against what they register with Runtime. Each native
 * method's JNI signature must appear in the registered method table. Each public callback of the
 * same parameters must end in its native method. Only instances of the exact peer classes may be
 * recorded as activated, and added references must stay until cleared.
 */
package mono.com.dalranex.thirdpartycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.dalranex.thirdpartycomponent.Facebook.AsyncFacebookRunner_RequestListenerImplementor;
import mono.com.dalranex.thirdpartycomponent.Facebook.Facebook_DialogListenerImplementor;
import mono.com.dalranex.thirdpartycomponent.Facebook.Facebook_ServiceListenerImplementor;

public class ListenerPeersTest {

	/**
	 * Gives the JNI descriptor of a type, for example "Ljava/lang/String;" for String. Only void
	 * and int are mapped as primitives, which covers the parameter and return types these
	 * callbacks use.
	 */
	static String jni(Class<?> type) {
		if (type == void.class)
			return "V";
		if (type == int.class)
			return "I";
		return "L" + type.getName().replace('.', '/') + ";";
	}

	IGCUserPeer[] peers() throws Throwable {
		return new IGCUserPeer[] {
				new AsyncFacebookRunner_RequestListenerImplementor(),
				new Facebook_DialogListenerImplementor(),
				new Facebook_ServiceListenerImplementor(),
				new RangeSeekBar_OnRangeSeekBarChangeListenerImplementor() };
	}

	@Test
	public void eachCallbackGoesToANativeMethodThatTheRegisteredTableNames() throws Throwable {
		for (IGCUserPeer peer : peers()) {
			Class<?> type = peer.getClass();
			List<String> table = new ArrayList<String>();
			for (Method m : type.getDeclaredMethods()) {
				if (!Modifier.isNative(m.getModifiers()))
					continue;
				// Builds entries such as "name:(I)V" in the form that the registered table uses.
				StringBuilder sig = new StringBuilder(m.getName() + ":(");
				for (Class<?> p : m.getParameterTypes())
					sig.append(jni(p));
				table.add(sig.append(")").append(jni(m.getReturnType())).toString());
				// The callback of the same name and parameters lands in this native method.
				Method callback = type.getMethod(m.getName().substring(2), m.getParameterTypes());
				Object[] args = new Object[m.getParameterCount()];
				for (int i = 0; i < args.length; i++)
					args[i] = m.getParameterTypes()[i] == int.class ? 0 : null;
				try {
					// With nothing bound, the native call throws UnsatisfiedLinkError naming this
					// class and method; a normal return means the callback never reached it.
					callback.invoke(peer, args);
					fail(callback.toString());
				} catch (InvocationTargetException e) {
					assertTrue(e.getCause().getMessage(), e.getCause() instanceof UnsatisfiedLinkError
							&& e.getCause().getMessage().contains(type.getName() + "." + m.getName() + "("));
				}
			}
			List<String> registered = new ArrayList<String>();
			for (String entry : Runtime.methods.get(type).split("\n"))
				registered.add(entry.substring(0, entry.indexOf(')') + 2));
			// getDeclaredMethods returns methods in no set order, so both lists are sorted before
			// comparing.
			table.sort(null);
			registered.sort(null);
			assertEquals(type.getName(), table, registered);
			assertNotNull(Runtime.managedTypes.get(type));
		}
	}

	@Test
	public void onlyThatExactClassIsActivated() throws Throwable {
		for (IGCUserPeer peer : peers())
			assertEquals(Runtime.managedTypes.get(peer.getClass()), TypeManager.activated.get(peer));
		// Anonymous subclasses of the same peers must leave no activation record.
		for (IGCUserPeer sub : Arrays.asList(
				new AsyncFacebookRunner_RequestListenerImplementor() {},
				new Facebook_DialogListenerImplementor() {},
				new Facebook_ServiceListenerImplementor() {},
				new RangeSeekBar_OnRangeSeekBarChangeListenerImplementor() {}))
			assertFalse(TypeManager.activated.containsKey(sub));
	}

	@Test
	public void referencesStayUntilCleared() throws Throwable {
		for (IGCUserPeer peer : peers()) {
			Field refList = peer.getClass().getDeclaredField("refList");
			refList.setAccessible(true);
			// Clearing first gives each peer a known empty list.
			peer.monodroidClearReferences();
			Object ref = new Object();
			peer.monodroidAddReference(ref);
			peer.monodroidAddReference(ref);
			// The same object added twice is kept twice, in order.
			assertEquals(Arrays.asList(ref, ref), refList.get(peer));
			peer.monodroidClearReferences();
			assertEquals(Arrays.asList(), refList.get(peer));
		}
	}
}
