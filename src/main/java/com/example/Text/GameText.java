package com.example.Text;

import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * @function	text of the scenes, that can show a score
 */

public class GameText extends Text {

	public GameText(float pX, float pY, BitmapFont font, String text,
			TextOptions options, VertexBufferObjectManager vbom) {
		super(pX, pY, font, text, options, vbom);
	}

	/*
	 * @function: updateScore : shows the given score as the text
	 */

	public void updateScore(int score)
	{
		setText(String.valueOf(score));
	}
}
