package u5;

// Stand-in for the Mobile Ads ad loader service (not served): the builder it was made from.
public final class d3_2 {
    public final e3_2 builder;

    public d3_2(e3_2 builder) {
        this.builder = builder;
    }
}
