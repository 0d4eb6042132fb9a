package pages;

/**
 * After the fade of a popped page: the entry leaves the stack and its view the container. A root
 * page is cached for reuse with its listeners kept; any other page drops its listeners.
 */
public final class PopTransition extends TransitionTask {
    public final FragmentStack.Entry current;
    public final FragmentStack.Entry previous;

    public PopTransition(FragmentStack stack, FragmentStack.Entry current, FragmentStack.Entry previous) {
        super(stack);
        this.current = current;
        this.previous = previous;
    }

    @Override
    public void run() {
        stack.entries.remove(current);
        // Removed before caching, since a view that still has a parent cannot be added to the
        // container again.
        stack.container.removeView(current.page);
        if (stack.listener.isRootPage(current.key)) {
            // The fade left it transparent; a cached page must come back opaque.
            current.page.setAlpha(1.0F);
            stack.cachedPages.put(current.key, current.page);
        } else {
            current.page.unregisterListeners();
        }
        finish();
    }
}
