/**
 * Entry point that passes the input and output file paths to Transform.
 */
public class main {

	public static void main(String[] args) {
		new Transform(args[0], args[1]);
	}
}
