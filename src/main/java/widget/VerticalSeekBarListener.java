package widget;

/**
 * Hears a VerticalSeekBar: each change of its progress, and the start and the end of a drag.
 */
public interface VerticalSeekBarListener {

	/** fromUser is true while the user drags the thumb. */
	void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

	void onStartTrackingTouch(VerticalSeekBar seekBar);

	void onStopTrackingTouch(VerticalSeekBar seekBar);
}
