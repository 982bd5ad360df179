package app.player;

public abstract class ComposeLambdas {
    /**
     * Built once in the static block. The letters do not follow id order: A wraps 0, B wraps 2, C
     * wraps 3, D wraps 1, E wraps 4.
     */
    public static final z0.a_2 cachedLambdaA;
    public static final z0.a_2 cachedLambdaB;
    public static final z0.a_2 cachedLambdaC;
    public static final z0.a_2 cachedLambdaD;
    public static final z0.a_2 cachedLambdaE;

    static {
        PlayerControlLambda playerControlLambda = PlayerControlLambda.lambdaZero;
        cachedLambdaA = new z0.a_2(-1180529814, playerControlLambda, false);
        PlayerControlLambda playerControlLambda2 = PlayerControlLambda.lambdaTwo;
        cachedLambdaB = new z0.a_2(284308833, playerControlLambda2, false);
        PlayerControlLambda playerControlLambda3 = PlayerControlLambda.lambdaThree;
        cachedLambdaC = new z0.a_2(322883475, playerControlLambda3, false);
        PlayerControlLambda playerControlLambda4 = PlayerControlLambda.lambdaOne;
        cachedLambdaD = new z0.a_2(1838618364, playerControlLambda4, false);
        PlayerControlLambda playerControlLambda5 = PlayerControlLambda.lambdaFour;
        cachedLambdaE = new z0.a_2(998347134, playerControlLambda5, false);
    }
}
