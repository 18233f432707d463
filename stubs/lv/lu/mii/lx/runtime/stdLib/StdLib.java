// Stand-in for the runtime library's standard functions; the transformation only constructs it.
package lv.lu.mii.lx.runtime.stdLib;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class StdLib {
	public StdLib(ILxModelRepository repo) {
	}
}
