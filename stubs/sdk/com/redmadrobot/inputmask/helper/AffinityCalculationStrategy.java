// Stand-in for the RedMadRobot input-mask library, which no registry serves: the strategy the app
// names. The stand-in has one mask only, so the strategy changes nothing.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    PREFIX
}
