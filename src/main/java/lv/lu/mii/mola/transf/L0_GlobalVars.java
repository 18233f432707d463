package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

/**
 * The transformation's globals: the trace indent string and the indent level it is built from.
 */
public class L0_GlobalVars {
	/**
	 * L0_Func__resetIDENT rebuilds this from the level: level 3 gives a newline and two tabs.
	 */
	final StringBuilder elemVar___IDENTstr_ = new StringBuilder();
	final MutableLong elemVar___IDENTint_ = new MutableLong(0);

	public L0_GlobalVars(ILxModelRepository repo) {
	}
}
