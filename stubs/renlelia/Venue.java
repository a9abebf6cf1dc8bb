// Stand-in for the CArtAgO host's start: creates the artifact and calls its init().
package renlelia;

public class Venue {

    public static void main(String[] args) {
        new Program().init();
    }
}
