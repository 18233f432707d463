/*
 * Stores a fixed reference to the p2_1_2 transformation given at construction.
 */
package lv.lu.mii.mola.transf;

public class HW {
	private final p2_1_2 transformation;
	
	public HW(p2_1_2 transformation) {
		this.transformation = transformation;
		
	}
}
