// Stand-in: Compose's PagerState: the current page.
package w;

public final class PagerState {
    /**
     * Writable here; read-only in Compose.
     */
    public int currentPage;

    public PagerState(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
