/*
 * Models a fling that slows down along the initial velocity's direction and is clamped to bounds.
 * start derives a unit direction, a duration and a travel distance, and fixes the final position.
 * update then takes a progress fraction, capped at 1, and sets the current position on an eased
 * curve and the current speed on the raw progress.
 */
package com.galvetor.lib.widgets.byakugallery;

public class FlingController {
	@SuppressWarnings("unused")
	private static final String TAG = "FlingController";
	private static final float INFLUENCE = 50.0f;
	private static final int DECAY_STEPS = 4;

	private int startX;// 开始X坐标
	private int startY;// 开始Y坐标
	private int minX;// 最小X坐标
	private int maxX;// 最大X坐标
	private int minY;// 最小Y坐标
	private int maxY;// 最大Y坐标
	private int finalX;// 最终X坐标
	private int currX;// 当前X坐标
	private int finalY;// 最终Y坐标
	private int currY;// 当前Y坐标
	private int duration;// 持续时间
	private double currSpeed;// 滚动速度
	private int distanceFactor;// 系数
	private double directionX;
	private double directionY;

	public int getFinalX() {
		return finalX;
	}

	public int getFinalY() {
		return finalY;
	}

	public int getDuration() {
		return duration;
	}

	public int getCurrX() {
		return currX;
	}

	public int getCurrY() {
		return currY;
	}

	public int getCurrVelocityX() {
		return (int) Math.round(this.currSpeed * this.directionX);
	}

	public int getCurrVelocityY() {
		return (int) Math.round(this.currSpeed * this.directionY);
	}

	public void start(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
		// 赋值成员变量
		this.startX = startX;
		this.startY = startY;
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;

		// 计算滚动的方向,根据速度
		double velocity = Math.hypot(velocityX, velocityY);
		double angle = velocityY / velocity;
		this.directionY = angle;
		angle = velocityX / velocity;
		this.directionX = angle;

		// 计算持续时间
		angle = FlingController.INFLUENCE * Math.pow(Math.abs(velocity), 1.0 / 3.0);
		this.duration = (int) Math.round(angle);

		// 计算系数
		this.distanceFactor = (int) Math.round((velocity * this.duration / FlingController.DECAY_STEPS) / 1000.0);

		// 计算最终坐标
		this.finalX = this.computeX(1.0f);
		this.finalY = this.computeY(1.0f);
	}

	public void update(float progress) {
		progress = Math.min(progress, 1.0f);
		// 位置使用减速后的进度, 速度使用原始进度
		float eased = 1.0f - (float) Math.pow(1.0f - progress, FlingController.DECAY_STEPS);
		this.currX = this.computeX(eased);
		this.currY = this.computeY(eased);
		this.currSpeed = this.computeSpeed(progress);
	}

	/** 计算XPosition **/
	private int computeX(float progress) {
		int value = (int) Math.round(this.startX + this.distanceFactor * progress * this.directionX);

		// Clamping applies only to the bound ahead in the direction of travel, and only when the
		// start is not already beyond that bound.
		if (this.directionX > 0 && this.startX <= this.maxX) {
			value = Math.min(value, this.maxX);
		} else if (this.directionX < 0 && this.startX >= this.minX) {
			value = Math.max(value, this.minX);
		}

		return value;
	}

	/** 计算YPosition **/
	private int computeY(float progress) {
		int value = (int) Math.round(this.startY + this.distanceFactor * progress * this.directionY);

		if (this.directionY > 0 && this.startY <= maxY) {
			value = Math.min(value, maxY);
		} else if (this.directionY < 0 && this.startY >= minY) {
			value = Math.max(value, this.minY);
		}

		return value;
	}

	/** 计算滚动速度 **/
	private double computeSpeed(float progress) {
		// Gives units per second; for example, distance 125 and duration 500 give 4 * 1000 * 125 /
		// 500 = 1000 at p = 0, which is the initial speed, and 0 at p = 1.
		return DECAY_STEPS * 1000 * distanceFactor * Math.pow(1 - progress, DECAY_STEPS - 1) / duration;
	}
}
