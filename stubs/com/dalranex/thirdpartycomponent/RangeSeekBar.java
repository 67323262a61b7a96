// Stand-in for the third-party range seek bar widget, which can't be had here: only the type and
// the listener that the runtime's peer implements.
package com.dalranex.thirdpartycomponent;

public class RangeSeekBar {

	public interface OnRangeSeekBarChangeListener {

		void onRangeSeekBarValuesChanged(RangeSeekBar seekBar, int minValue, int maxValue);

		void onRangeSeekBarValuesChangedDone(RangeSeekBar seekBar, int minValue, int maxValue);
	}
}
