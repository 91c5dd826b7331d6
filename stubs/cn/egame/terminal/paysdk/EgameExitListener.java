package cn.egame.terminal.paysdk;

/** Stand-in for the Egame billing SDK's exit listener. */
public interface EgameExitListener {
    void exit();

    void cancel();
}
