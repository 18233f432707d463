/*
 * Builds a small model in the repository and writes a trace of each step to debug.txt: one
 * Greeting linked to a Person and a GreetingMessage, with their name and text set. The main
 * function runs initialization, the rule method and finalization in that order. Initialization
 * writes the trace header and sets the shared indent state in globalVars, which prefixes every
 * trace line. Each method is a state machine: a loop around a switch on _jmp_00, where each case
 * picks the next case until state -2 exits.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

/**
 * Holds the repository and the helpers built from it, all final and set once in the constructor.
 */
public class p2_1_2 {
	final ILxModelRepository repo;
	/**
	 * Shared trace state: elemVar___IDENTstr_ is written before each trace line, and
	 * elemVar___IDENTint_ is the indent level it is built from.
	 */
	final L0_GlobalVars globalVars;
	final StdLib stdLib;
	final UserCodePlaceHolder userCodePlaceHolder;
	final HW hw;
		
	/**
	 * Points at this same instance, since the constructor sets it to this, so calls made through
	 * it act on this object.
	 */
	final p2_1_2 transformation;
	
	public void L0_Func_p2_1_2_p2_1_2() throws L0_Var_2_Exception{
	// Each variable is bound to a model class name and the repository; the rule later calls addObj
	// with the same class name.
	L0_Var_2 greeting = new L0_Var_2("helloworldext::Greeting"  ,transformation.repo);
	L0_Var_2 greetingMessage = new L0_Var_2("helloworldext::GreetingMessage"  ,transformation.repo);
	L0_Var_2 person = new L0_Var_2("helloworldext::Person"  ,transformation.repo);
	// Scratch texts for the trace; each is refilled with replace(0, length, ...), which drops its
	// old contents first.
	StringBuilder greetingId = new StringBuilder(); 
	StringBuilder greetingMessageId = new StringBuilder(); 
	StringBuilder personId = new StringBuilder(); 
	StringBuilder timeText = new StringBuilder(); 
	// state -1 is the entry point, state -2 leaves the loop
	int _jmp_00 = -1;
	// A plain break only leaves the switch, so the loop comes back to dispatch on the new state;
	// only break _jmp in case -2 ends the loop.
	_jmp: do {
	switch(_jmp_00) {
	case -1: 
	// Overwritten below with 0; a failure before that throws and leaves the method, so this value
	// is never read.
	_jmp_00 = 1;
	// Every trace message is written as two appends, the indent string first; since that string
	// starts with a newline after initialization, each message begins on its own line.
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	timeText.replace(0, timeText.length(), "Starting p2_1_2_p2_1_2 ... ");
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(timeText), new StringBuilder("debug.txt"));
	// Starts timer slot 8; the stop and the elapsed-time read in state 1 must use the same slot.
	transformation.userCodePlaceHolder.L0_Func_startNthTimer(new MutableLong(8));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("PARAMETERS: "), new StringBuilder("debug.txt"));
	_jmp_00 = 0;
	break;
	
	case 0: 
	// Set again to 1 at the end of the case, so a completed pass through the rule always goes on
	// to the END statement in state 1.
	_jmp_00 = 1;
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("RULE  started ..."), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
	// All three objects are added before the links and attributes, since the links on greeting
	// refer to person and greetingMessage.
	greeting.addObj("helloworldext::Greeting");
	greetingMessage.addObj("helloworldext::GreetingMessage");
	person.addObj("helloworldext::Person");
	greeting.addLink( person, "person");
	greeting.addLink( greetingMessage, "greetingMessage");
	greetingMessage.setStringAttributeValue( "text" , "Hello");
	person.setStringAttributeValue( "name" , "TTC Participants");
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
	// Instance IDs are read only after the objects exist, and each is logged beside its rule
	// variable name, for example g for the greeting.
	greetingId.replace(0, greetingId.length(), transformation.userCodePlaceHolder.L0_Func_GetInstanceID(greeting));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("helloworldext::Greeting g="+greetingId.toString()), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
	greetingMessageId.replace(0, greetingMessageId.length(), transformation.userCodePlaceHolder.L0_Func_GetInstanceID(greetingMessage));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("helloworldext::GreetingMessage gm="+greetingMessageId.toString()), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\t\tASSIGNED: "), new StringBuilder("debug.txt"));
	// The logged value is read back from the model rather than repeated from the literal.
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("String text="+greetingMessage.getStringAttributeValue("text")), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
	personId.replace(0, personId.length(), transformation.userCodePlaceHolder.L0_Func_GetInstanceID(person));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("helloworldext::Person p="+personId.toString()), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\t\tASSIGNED: "), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("String name="+person.getStringAttributeValue("name")), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("g.person.p"), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("g.greetingMessage.gm"), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("RULE ended."), new StringBuilder("debug.txt"));
	_jmp_00 = 1;
	break;
	
	case 1: 
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("END statement  started ..."), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("END statement  ended."), new StringBuilder("debug.txt"));
	// Stopped before the read, so the elapsed text spans from the start in state -1 to here.
	transformation.userCodePlaceHolder.L0_Func_stopNthTimer(new MutableLong(8));
	timeText.replace(0, timeText.length(), transformation.userCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(8)));
	timeText.replace(0, timeText.length(), timeText.toString()+"");
	// Prefixes the label, so the final trace line is "p2_1_2_p2_1_2 executed in " followed by the
	// timer text.
	timeText.replace(0, timeText.length(), "p2_1_2_p2_1_2 executed in "+timeText.toString());
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(transformation.globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
	transformation.userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(timeText), new StringBuilder("debug.txt"));
	_jmp_00 = -2;
	break;
	
	case -2:
	break _jmp; }
	} while(true);
	return;}

/**
 * Rebuilds the shared indent string as a newline followed by one tab for each indent level above
 * 1, taking the level from elemVar___IDENTint_.
 */
public void L0_Func__resetIDENT() throws L0_Var_2_Exception{
	// A local counter, so the loop leaves the shared indent level unchanged.
	MutableLong count = new MutableLong(0); 
	int _jmp_00 = -1;
	_jmp: do {
	switch(_jmp_00) {
	case -1: {
	_jmp_00 = 0;
	// Resets to the bare newline first, because state 0 only appends tabs to whatever is already
	// there.
	transformation.globalVars.elemVar___IDENTstr_.replace(0, transformation.globalVars.elemVar___IDENTstr_.length(), "\n");
	count.val = transformation.globalVars.elemVar___IDENTint_.val;
	break;}
	
	case 0: {
	// Worked example: level 3 gives count 3, a tab is added and count drops to 2, another tab and
	// count 1, then the loop stops with a newline plus two tabs; level 1, 0 or below adds no tab.
	if (count.val > 1){
	_jmp_00 = 0;
	transformation.globalVars.elemVar___IDENTstr_.replace(0, transformation.globalVars.elemVar___IDENTstr_.length(), transformation.globalVars.elemVar___IDENTstr_.toString()+"\t");
	count.val -= 1;
	}
	else
	_jmp_00 = 1;
	break;}
	
	case 1: {
	_jmp_00 = -2;
	break;}
	
	case -2:
	break _jmp; }
	} while(true);
	return;}

/**
 * Starts the trace file with a header line and sets the indent to level 1, whose string is a bare
 * newline.
 */
public void L0_Func__initializeMOLAtransformation() throws L0_Var_2_Exception{
	int _jmp_00 = -1;
	_jmp: do {
	switch(_jmp_00) {
	case -1: {
	transformation.userCodePlaceHolder.L0_Func_writeToFile(new StringBuilder("##################This is MOLA transformation trace file#################################################"), new StringBuilder("debug.txt"));
	transformation.globalVars.elemVar___IDENTint_.val = 1;
	transformation.globalVars.elemVar___IDENTstr_.replace(0, transformation.globalVars.elemVar___IDENTstr_.length(), "\n");
	_jmp_00 = -2;
	break;}
	
	case -2:
	break _jmp; }
	} while(true);
	return;}

/**
 * Does no work; it goes straight from the entry state to the exit state.
 */
public void L0_Func__finalizeMOLAtransformation() throws L0_Var_2_Exception{
	int _jmp_00 = -1;
	_jmp: do {
	switch(_jmp_00) {
	case -1: 
	_jmp_00 = -2;
	break;
	
	case -2:
	break _jmp; }
	} while(true);
	return;}

public void L0_Func__mainMOLAfunction() throws L0_Var_2_Exception{
	int _jmp_00 = -1;
	_jmp: do {
	switch(_jmp_00) {
	case -1: 
	// transformation.transformation is this same instance; the three calls must keep this order so
	// the trace header and indent are in place before the rule writes.
	transformation.transformation.L0_Func__initializeMOLAtransformation();
	transformation.transformation.L0_Func_p2_1_2_p2_1_2();
	transformation.transformation.L0_Func__finalizeMOLAtransformation();
	_jmp_00 = -2;
	break;
	
	case -2:
	break _jmp; }
	} while(true);
	return;}

/**
 * The repository is stored first because the helpers below are built from this.repo, and
 * transformation is set before HW so that HW receives this instance rather than null.
 */
public p2_1_2(ILxModelRepository repo){
	this.repo = repo;
	//Assign the values of the attributes
	transformation = this;
	//Initialize global variables
	globalVars = new L0_GlobalVars(this.repo);
	//Create StdLib
	stdLib = new StdLib(this.repo);
	//Create UserCodePlaceHolder
	userCodePlaceHolder = new UserCodePlaceHolder(this.repo);
	//Create HW
	hw = new HW(transformation);
	}

}
