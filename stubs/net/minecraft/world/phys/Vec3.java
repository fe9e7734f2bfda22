// Stand-in for Minecraft's Vec3: only what the mod calls, written from its callers.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

public class Vec3 implements Position {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public static final Vec3 ZERO = f_82478_;
	public final double f_82479_, f_82480_, f_82481_;
	// the readable names of the same coordinates
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		f_82479_ = this.x = x;
		f_82480_ = this.y = y;
		f_82481_ = this.z = z;
	}

	public static Vec3 m_82528_(Vec3i p) {
		return new Vec3(p.m_123341_(), p.m_123342_(), p.m_123343_());
	}

	// unit look vector for a pitch and a yaw in degrees (yaw 0 faces +z, pitch 90 faces down)
	public static Vec3 m_82498_(float xRot, float yRot) {
		double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
		return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}

	public double x() {
		return f_82479_;
	}

	public double y() {
		return f_82480_;
	}

	public double z() {
		return f_82481_;
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(f_82479_ + dx, f_82480_ + dy, f_82481_ + dz);
	}

	public Vec3 m_82549_(Vec3 v) {
		return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public Vec3 add(Vec3 v) {
		return m_82549_(v);
	}

	public Vec3 m_82546_(Vec3 v) {
		return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
	}

	public Vec3 m_82490_(double f) {
		return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f);
	}

	public double m_82526_(Vec3 v) {
		return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_;
	}

	public double m_82553_() {
		return Math.sqrt(m_82526_(this));
	}

	// a zero vector stays zero
	public Vec3 m_82541_() {
		double l = m_82553_();
		return l < 1e-4 ? f_82478_ : m_82490_(1 / l);
	}

	public double m_82554_(Vec3 v) {
		return m_82546_(v).m_82553_();
	}

	public double distanceTo(Vec3 v) {
		return m_82554_(v);
	}

	// turned by the angle (radians) about the y axis
	public Vec3 m_82524_(float a) {
		double c = Math.cos(a), s = Math.sin(a);
		return new Vec3(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
	}

	public Vec3 yRot(float a) {
		return m_82524_(a);
	}

	// the point at fraction t of the way to v
	public Vec3 m_165921_(Vec3 v, double t) {
		return new Vec3(f_82479_ + (v.f_82479_ - f_82479_) * t, f_82480_ + (v.f_82480_ - f_82480_) * t, f_82481_ + (v.f_82481_ - f_82481_) * t);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && Double.compare(v.f_82479_, f_82479_) == 0 && Double.compare(v.f_82480_, f_82480_) == 0 && Double.compare(v.f_82481_, f_82481_) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(f_82479_, f_82480_, f_82481_);
	}

	@Override
	public String toString() {
		return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
	}
}
