package nams.pokemon;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class ImageScaling {

	/**
	 * Charge l'image du classpath et la redimensionne
	 * @throws NullPointerException si l'image n'existe pas
	 */
	public static Image scale(String resource, int width, int height){
		Image img = new ImageIcon(ImageScaling.class.getResource(resource)).getImage();
		BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = out.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g2d.drawImage(img, 0, 0, width, height, null);
		g2d.dispose();
		return out;
	}

	/**
	 * Redimensionne l'image puis garde la partie de cropWidth x cropHeight qui commence en (x, y)
	 */
	public static Image scaleAndCrop(String resource, int width, int height, int x, int cropWidth, int y, int cropHeight){
		return ((BufferedImage) scale(resource, width, height)).getSubimage(x, y, cropWidth, cropHeight);
	}
}
