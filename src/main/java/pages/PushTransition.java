package pages;

/**
 * After the fade of a pushed page: the entry joins the stack. The page below stays in the container
 * (faded out) so a pop can fade it back in.
 */
public final class PushTransition extends TransitionTask {
    public final boolean slideFromRight;
    public final FragmentStack.Entry entry;

    public PushTransition(FragmentStack stack, boolean slideFromRight, FragmentStack.Entry entry) {
        super(stack);
        this.slideFromRight = slideFromRight;
        this.entry = entry;
    }

    @Override
    public void run() {
        // Added last, so the new entry becomes the top of the stack.
        stack.entries.add(entry);
        finish();
    }
}
