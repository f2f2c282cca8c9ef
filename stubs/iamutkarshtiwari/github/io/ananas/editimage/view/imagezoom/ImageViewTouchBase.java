// Stand-in for the Ananas editor's zoom display types (the Ananas photo editor is not served): the
// one type the sticker screen sets.
package iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom;

public class ImageViewTouchBase {
    public enum DisplayType { FIT_TO_SCREEN }
}
