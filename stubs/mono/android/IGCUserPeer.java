// Stand-in for the Mono runtime of the larger program, which is not rebuilt here: the interface
// that its Java peers implement so that the runtime can keep Java objects alive for them.
package mono.android;

public interface IGCUserPeer {

	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
