// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package paragraph;

public class LayerItem {
    public Layer layer;

    public static class Layer {
        public float height;

        public void paint(graphics.Painter painter, graphics.DrawOptions options, float alpha, graphics.CaptureState state,
                app.text.style.StyleContext style, draw.DrawParams params) {
        }
    }
}
