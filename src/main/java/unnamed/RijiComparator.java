package unnamed;

/**
 * Orders notes as remarks are ordered: newest first.
 */
public class RijiComparator extends BeiZhuComparator {

    public RijiComparator(AppDataHelper helper) {
        super(helper);
    }
}
