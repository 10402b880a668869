// Stand-in for Minecraft: the game's own blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final Block f_50016_ = new AirBlock(Properties.m_60939_(Material.f_76296_).m_60910_());
	public static final Block f_50626_ = new AirBlock(Properties.m_60939_(Material.f_76296_).m_60910_());
	public static final Block f_50752_ = new Block(Properties.m_60939_(Material.f_76278_).m_60913_(-1, 3600000));
	public static final Block f_49991_ = new Block(Properties.m_60939_(Material.f_76307_).m_60910_().m_60978_(100));
	public static final Block f_50137_ = new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5f));
	public static final Block f_49994_ = new Block(Properties.m_60939_(Material.f_76317_).m_60978_(0.6f));
	public static final Block f_50440_ = new Block(Properties.m_60939_(Material.f_76315_).m_60978_(0.6f));
	public static final Block f_50493_ = new Block(Properties.m_60939_(Material.f_76314_).m_60978_(0.5f));
	public static final Block f_50069_ = new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.5f, 6));
	public static final Block f_50134_ = new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.4f));
	public static final Block f_50450_ = new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.5f, 6));
	public static final Block f_50453_ = new Block(Properties.m_60939_(Material.f_76278_).m_60978_(2));
	public static final Block f_50690_ = new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.5f, 6));
	public static final Block f_50677_ = new Block(Properties.m_60939_(Material.f_76279_).m_60913_(-1, 3600000));
	/**
	 * The stew effect is null and ignored in this stub; each of Minecraft's flowers gives a real
	 * effect.
	 */
	public static final Block f_50111_ = new FlowerBlock(null, 0, Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_());
	public static final Block f_50034_ = new BushBlock(Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_());
	public static final Block f_50072_ = new BushBlock(Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_());
	public static final Block f_50073_ = new BushBlock(Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_());
	public static final Block f_50180_ = new HugeMushroomBlock(Properties.m_60939_(Material.f_76320_).m_60978_(0.2f));
	public static final Block f_50181_ = new HugeMushroomBlock(Properties.m_60939_(Material.f_76320_).m_60978_(0.2f));
	public static final Block f_50182_ = new HugeMushroomBlock(Properties.m_60939_(Material.f_76320_).m_60978_(0.2f));
}
