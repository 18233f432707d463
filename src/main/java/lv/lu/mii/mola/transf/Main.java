package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.InMemoryLxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;

/**
 * Runs the transformation on a new in-memory repository and prints the resulting model; the trace
 * goes to debug.txt in the current folder.
 */
public class Main {
	public static void main(String[] args) throws L0_Var_2_Exception {
		InMemoryLxModelRepository repo = new InMemoryLxModelRepository();
		new p2_1_2(repo).L0_Func__mainMOLAfunction();
		// The repository is printed only after the main function returns, so a thrown exception
		// prints no model.
		System.out.print(repo);
	}
}
