package unnamed;

import cn.quasalin.primarylexueassistant.main.fragment.ZsdFragment;

/**
 * The lectures tab's grade row: opens the grade choice as the practice tab's does.
 */
public class ZsdTermClickListener extends ShuaTiTermClickListener {

    public ZsdTermClickListener(ZsdFragment fragment) {
        super(fragment);
    }
}
