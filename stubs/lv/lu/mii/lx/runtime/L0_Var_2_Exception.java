// Stand-in for the runtime library's exception for a model variable that holds no object.
package lv.lu.mii.lx.runtime;

public class L0_Var_2_Exception extends Exception {
	public L0_Var_2_Exception(String message) {
		super(message);
	}
}
