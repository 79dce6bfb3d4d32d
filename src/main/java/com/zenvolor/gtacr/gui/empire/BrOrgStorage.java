/*
 * Shows an organization storage screen for six resources: a list of them on the left and a detail
 * panel for the selected one on the right. onData parses a newline-separated packet into the
 * per-resource arrays. On the first packet it builds the view tree through build and buildRow and
 * shows it; on later packets it only calls refresh. refresh copies the arrays into the views,
 * highlights stock that changed since prevOrg, and re-clamps amount. Clicks change sel and amount,
 * or send put/take requests through EUi.send. build must run before refresh, because refresh uses
 * the view fields without null checks.
 */
package com.zenvolor.gtacr.gui.empire;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import alvilin.online.R;

import java.util.ArrayList;

/**
 * Склад организации: слева — список всех 6 ресурсов, справа — выбранный ресурс.
 */
public class BrOrgStorage
{
	/**
	 * RES sizes every per-resource array, and the name, unit, description and icon tables must
	 * list RES entries in the same order. Index 0 is the money resource, which step, quick and
	 * shortMoney treat differently.
	 */
	private static final int RES = 6;
	private static final String[] RES_NAME = {"Казна организации", "Аптечки", "Ремкомплекты", "Патроны", "Материалы", "Медикаменты"};
	private static final String[] RES_UNIT = {"руб.", "шт.", "шт.", "шт.", "шт.", "гр."};
	private static final String[] RES_DESC = {"Общие деньги организации. Снимать может только заместитель и лидер.", "Аптечки для восстановления здоровья бойцов организации.", "Ремкомплекты для ремонта служебного транспорта.", "Патроны для служебного оружия организации.", "Материалы для производства и снабжения организации.", "Медикаменты организации. Выдаются только высоким рангам."};
	private static final int[] RES_ICON = {R.drawable.eg_res_money, R.drawable.eg_item_3, R.drawable.eg_item_4, R.drawable.eg_res_ammo, R.drawable.eg_res_metal, R.drawable.eg_res_drugs};
	/**
	 * Only row 0 is ever read. Its values serve resource 0, and QUICK_ITEM serves every other
	 * resource. The first entry of each also acts as the step for the − and + buttons.
	 */
	private static final int[][] QUICK_MONEY = {{1000, 10000, 50000, 250000}};
	private static final int[] QUICK_ITEM = {1, 5, 10, 50};

	private final Activity activity;
	private FrameLayout root;
	private boolean shown;

	private int org, rank, money, leader;
	/**
	 * Indexed by resource id and filled from R rows; an id that gets no R row in a packet keeps
	 * its earlier values.
	 */
	private final int[] orgAmount = new int[RES];
	private final int[] myAmount = new int[RES];
	private final int[] dayLeft = new int[RES];
	private final int[] minRank = new int[RES];
	private final int[] maxAmount = new int[RES];
	private final int[] dayLimit = new int[RES];
	/**
	 * Holds orgAmount as it was at the last refresh, so that changed rows can be flashed.
	 */
	private final int[] prevOrg = new int[RES];
	private final ArrayList<String> logs = new ArrayList<>();
	/**
	 * Stays true while the screen is first built, so the initial values are not flashed as
	 * changes.
	 */
	private boolean first = true;

	private int sel;
	/**
	 * Counted in units of the selected resource; setAmount and setAmountSilent keep it between
	 * step(sel) and maxAmount[sel].
	 */
	private int amount = 1;
	private String orgName = "", rankName = "";

	private TextView vOrg, vRank, vCash, vOrgVal, vMyVal, vLimit, vAmount, vName, vDesc, vHint;
	private ImageView vIcon;
	private View vLimitBar;
	private FrameLayout list, detail, logBox;
	private final TextView[] rowVal = new TextView[RES];
	private TextView bPut, bTake;
	private FrameLayout popup;

	public BrOrgStorage(Activity a)
	{
		activity = a;
	}

	public boolean isShown()
	{
		return shown;
	}

	/** Пакет: type|org|orgName|rank|rankName|money|leader, затем R/L-строки. */
	public void onData(String data)
	{
		String[] rows = data.split("\n");
		if (rows.length == 0) return;
		// A limit of -1 keeps trailing empty fields, so a header with blank names still yields 7
		// fields.
		String[] h = rows[0].split("\\|", -1);
		if (h.length < 7) return;
		int type = EUi.toInt(h[0]);
		// A type 0 packet only updates a screen that is already open; any other type also opens
		// it.
		if (!shown && type == 0) return;
		org = EUi.toInt(h[1]);
		orgName = h[2];
		rank = EUi.toInt(h[3]);
		rankName = h[4];
		money = EUi.toInt(h[5]);
		leader = EUi.toInt(h[6]);
		// Snapshot taken before the R rows overwrite orgAmount.
		System.arraycopy(orgAmount, 0, prevOrg, 0, RES);
		// The log is replaced with each packet, so it only ever holds the latest list.
		logs.clear();
		for (int i = 1; i < rows.length; i++)
		{
			String[] c = rows[i].split("\\|", -1);
			if (c.length < 2) continue;
			// R row layout: R|id|stock|own|dayLeft|minRank|max|dayLimit. Ids outside 0..5 are
			// skipped.
			if (c[0].equals("R") && c.length >= 8)
			{
				int id = EUi.toInt(c[1]);
				if (id < 0 || id >= RES) continue;
				orgAmount[id] = EUi.toInt(c[2]);
				myAmount[id] = EUi.toInt(c[3]);
				dayLeft[id] = EUi.toInt(c[4]);
				minRank[id] = EUi.toInt(c[5]);
				maxAmount[id] = EUi.toInt(c[6]);
				// Floored at 1 so that the limit bar division in refresh never divides by zero.
				dayLimit[id] = Math.max(1, EUi.toInt(c[7]));
			}
			else if (c[0].equals("L")) logs.add(rows[i].substring(2));
		}
		// First open: select money with amount 1000, copy the snapshot again so nothing flashes,
		// then build, show and fill. Rows pop in at 0, 40, … 200 ms, and the detail panel at 160
		// ms.
		if (!shown)
		{
			first = true;
			sel = 0;
			amount = step(0);
			System.arraycopy(orgAmount, 0, prevOrg, 0, RES);
			build();
			shown = true;
			EUi.show(root);
			EUi.freeze(true);
			refresh();
			for (int i = 0; i < list.getChildCount(); i++) EUi.popIn(list.getChildAt(i), i * 40L);
			EUi.popIn(detail, 160L);
			first = false;
		}
		else refresh();
	}

	/**
	 * A popup is closed before the screen; false tells the caller the back press was not handled.
	 */
	public boolean onBack()
	{
		if (popup != null)
		{
			closePopup();
			return true;
		}
		if (shown)
		{
			close(true);
			return true;
		}
		return false;
	}

	/**
	 * Nulling root makes later refresh calls do nothing until the next first-open packet. send
	 * controls whether EUi.send(7, 3, 0, 0) goes out.
	 */
	public void close(boolean send)
	{
		if (!shown) return;
		shown = false;
		closePopup();
		EUi.remove(root);
		root = null;
		EUi.freeze(false);
		if (send) EUi.send(7, 3, 0, 0);
	}

	private void closePopup()
	{
		if (popup != null) EUi.remove(popup);
		popup = null;
	}

	/**
	 * Gives 1000 for money and 1 for items.
	 */
	private int step(int r)
	{
		return r == 0 ? QUICK_MONEY[0][0] : QUICK_ITEM[0];
	}

	private int[] quick(int r)
	{
		return r == 0 ? QUICK_MONEY[0] : QUICK_ITEM;
	}

	private void build()
	{
		root = EUi.root(activity, EUi.DIM);
		FrameLayout st = EUi.stage(activity, root);

		EUi.Tab tab = EUi.tab(activity, st, "СКЛАД ОРГАНИЗАЦИИ", 6, 12, -1, 30, 11);
		tab.set(true);
		vOrg = EUi.text(activity, "", 10, EUi.BLUE_LIGHT, R.font.muller_bold);
		vOrg.setSingleLine(true);
		// Placed right after the tab, using the tab's measured width.
		st.addView(vOrg, EUi.at(6 + tab.width + 10, 21, 220, -1));
		vCash = chip(st, R.drawable.br_menu_ruble, 470, 128);
		FrameLayout xb = EUi.iconButton(activity, R.drawable.close, 11, EUi.round(EUi.GREY_BTN, 4));
		st.addView(xb, EUi.at(604, 15, 26, 26));
		EUi.click(xb, () -> close(true));

		// левая колонка: список ресурсов — все видны сразу
		FrameLayout left = EUi.panel(activity);
		st.addView(left, EUi.at(14, 52, 320, 296));
		EUi.Tab rt = EUi.tab(activity, left, "РЕСУРСЫ", 6, 2, -1, 32, 10);
		rt.set(true);
		vRank = EUi.text(activity, "", 9, EUi.TEXT2, R.font.muller_medium);
		vRank.setGravity(Gravity.END);
		vRank.setSingleLine(true);
		left.addView(vRank, EUi.at(120, 11, 190, -1));
		EUi.hline(activity, left, 0, 34, 320);
		list = new FrameLayout(activity);
		left.addView(list, EUi.at(0, 38, 320, 256));
		for (int i = 0; i < RES; i++) buildRow(i);

		// правая колонка: выбранный ресурс
		detail = EUi.panel(activity);
		st.addView(detail, EUi.at(342, 52, 284, 296));
		vIcon = EUi.image(activity, RES_ICON[0]);
		detail.addView(vIcon, EUi.at(16, 14, 34, 34));
		vName = EUi.text(activity, "", 11.5f, EUi.TEXT, R.font.muller_bold);
		vName.setSingleLine(true);
		detail.addView(vName, EUi.at(58, 15, 210, -1));
		vDesc = EUi.text(activity, "", 8.5f, EUi.TEXT2, R.font.muller_regular);
		vDesc.setSingleLine(true);
		detail.addView(vDesc, EUi.at(58, 33, 210, -1));
		EUi.hline(activity, detail, 14, 56, 256);
		detail.addView(EUi.text(activity, "НА СКЛАДЕ", 8, EUi.TEXT3, R.font.muller_medium), EUi.at(16, 66, 120, -1));
		vOrgVal = EUi.text(activity, "", 12, EUi.TEXT, R.font.muller_bold);
		vOrgVal.setSingleLine(true);
		detail.addView(vOrgVal, EUi.at(16, 78, 130, -1));
		detail.addView(EUi.text(activity, "У ВАС", 8, EUi.TEXT3, R.font.muller_medium), EUi.at(158, 66, 120, -1));
		vMyVal = EUi.text(activity, "", 12, EUi.BLUE_LIGHT, R.font.muller_bold);
		vMyVal.setSingleLine(true);
		detail.addView(vMyVal, EUi.at(158, 78, 112, -1));
		vLimit = EUi.text(activity, "", 8.5f, EUi.TEXT2, R.font.muller_regular);
		detail.addView(vLimit, EUi.at(16, 100, 256, -1));
		// The track and the fill bar share one rectangle; animateBar later changes only the bar's
		// width, measured against the same 252 span.
		View trk = new View(activity);
		trk.setBackground(EUi.round(EUi.LINE, 2));
		detail.addView(trk, EUi.at(16, 114, 252, 4));
		vLimitBar = new View(activity);
		vLimitBar.setBackground(EUi.round(EUi.GREEN, 2));
		detail.addView(vLimitBar, EUi.at(16, 114, 252, 4));

		// счётчик объёма: −, значение, +
		FrameLayout ctr = new FrameLayout(activity);
		ctr.setBackground(EUi.round(EUi.SLOT_BG, 4, 0.8f, EUi.STROKE));
		detail.addView(ctr, EUi.at(16, 126, 252, 30));
		TextView mn = EUi.text(activity, "−", 14, EUi.TEXT, R.font.muller_bold);
		mn.setGravity(Gravity.CENTER);
		mn.setBackground(EUi.round(EUi.GREY_BTN, 3));
		ctr.addView(mn, EUi.at(4, 4, 34, 22));
		// − and + move by one step; setAmount clamps the result, so − never goes below the step.
		EUi.click(mn, () -> setAmount(amount - step(sel)));
		TextView pl = EUi.text(activity, "+", 14, EUi.TEXT, R.font.muller_bold);
		pl.setGravity(Gravity.CENTER);
		pl.setBackground(EUi.round(EUi.GREY_BTN, 3));
		ctr.addView(pl, EUi.at(214, 4, 34, 22));
		EUi.click(pl, () -> setAmount(amount + step(sel)));
		vAmount = EUi.text(activity, "", 12, EUi.TEXT, R.font.muller_bold);
		vAmount.setGravity(Gravity.CENTER);
		vAmount.setSingleLine(true);
		ctr.addView(vAmount, EUi.at(42, 4, 168, 22));

		// быстрые величины
		for (int i = 0; i < 5; i++)
		{
			TextView q = EUi.ghostButton(activity, "", 8.5f);
			detail.addView(q, EUi.at(16 + i * 51, 162, 48, 22));
			q.setTag("q" + i);
			final int qi = i;
			EUi.click(q, () -> {
				// MAX takes stock capped by the remaining daily limit, then raises it to at least
				// what the player holds. Example: stock 30, dayLeft 10, held 5 gives
				// min(30,10)=10, then max(5,10)=10, which setAmount then clamps.
				if (qi == 4) setAmount(Math.max(myAmount[sel], Math.min(orgAmount[sel], Math.max(1, dayLeft[sel]))));
				else setAmount(quick(sel)[qi]);
			});
		}

		// действия
		bPut = EUi.primaryButton(activity, "ПОЛОЖИТЬ", 10);
		detail.addView(bPut, EUi.at(16, 192, 122, 30));
		EUi.click(bPut, () -> {
			// Locally this checks only a positive amount and a nonzero holding; sends action 1
			// with the resource id and amount.
			if (amount <= 0) return;
			if (myAmount[sel] <= 0)
			{
				warn("У Вас нет этого ресурса");
				return;
			}
			EUi.send(7, 1, sel, amount);
		});
		bTake = EUi.ghostButton(activity, "ВЗЯТЬ", 10);
		detail.addView(bTake, EUi.at(146, 192, 122, 30));
		EUi.click(bTake, () -> {
			// Checks run in the order rank, stock, daily limit, and the first one that fails shows
			// its warning instead of sending action 2.
			if (amount <= 0) return;
			if (rank < minRank[sel])
			{
				warn("Для этого нужен ранг " + minRank[sel] + " и выше");
				return;
			}
			if (orgAmount[sel] <= 0)
			{
				warn("На складе нет этого ресурса");
				return;
			}
			if (dayLeft[sel] <= 0)
			{
				warn("Дневной лимит по этому ресурсу исчерпан");
				return;
			}
			EUi.send(7, 2, sel, amount);
		});
		vHint = EUi.text(activity, "", 8.5f, EUi.TEXT3, R.font.muller_regular);
		vHint.setLineSpacing(0, 1.1f);
		detail.addView(vHint, EUi.at(16, 226, 256, 24));

		// журнал (видят лидер/замы)
		EUi.hline(activity, detail, 14, 252, 256);
		detail.addView(EUi.text(activity, "ПОСЛЕДНИЕ ОПЕРАЦИИ", 8, EUi.TEXT3, R.font.muller_medium), EUi.at(16, 256, 200, -1));
		ScrollView logScroll = EUi.scroll(activity);
		detail.addView(logScroll, EUi.at(14, 268, 258, 26));
		logBox = new FrameLayout(activity);
		logScroll.addView(logBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void buildRow(int id)
	{
		FrameLayout r = new FrameLayout(activity);
		// Rows are stacked 42 apart and are 40 high, so the six rows end at 250 inside the
		// 256-high list.
		list.addView(r, EUi.at(6, id * 42, 308, 40));
		r.addView(EUi.image(activity, RES_ICON[id]), EUi.at(8, 8, 24, 24));
		TextView n = EUi.text(activity, RES_NAME[id], 9.5f, EUi.TEXT, R.font.muller_bold);
		n.setSingleLine(true);
		r.addView(n, EUi.at(40, 7, 150, -1));
		TextView my = EUi.text(activity, "", 8, EUi.TEXT3, R.font.muller_regular);
		my.setSingleLine(true);
		my.setTag("my" + id);
		r.addView(my, EUi.at(40, 22, 150, -1));
		TextView val = EUi.text(activity, "", 11, EUi.TEXT, R.font.muller_bold);
		val.setGravity(Gravity.END);
		val.setSingleLine(true);
		r.addView(val, EUi.at(180, 9, 96, -1));
		TextView u = EUi.text(activity, RES_UNIT[id], 8, EUi.TEXT3, R.font.muller_regular);
		u.setGravity(Gravity.END);
		r.addView(u, EUi.at(180, 24, 96, -1));
		rowVal[id] = val;
		r.setTag("row" + id);
		// Re-clicking the selected row does nothing. A new selection resets amount to that
		// resource's step and fades the detail panel back in.
		EUi.click(r, () -> {
			if (sel == id) return;
			sel = id;
			amount = step(sel);
			refresh();
			detail.setAlpha(0.3f);
			detail.animate().alpha(1f).setDuration(200).start();
		});
	}

	/**
	 * Builds a rounded panel with an icon and returns its right-aligned text view, which is
	 * narrowed by 32 to clear the icon.
	 */
	private TextView chip(FrameLayout s, int icon, float x, float w)
	{
		FrameLayout c = new FrameLayout(activity);
		c.setBackground(EUi.round(EUi.PANEL, 4));
		s.addView(c, EUi.at(x, 15, w, 26));
		c.addView(EUi.image(activity, icon), EUi.at(7, 6, 14, 14));
		TextView t = EUi.text(activity, "", 10, EUi.TEXT, R.font.muller_bold);
		t.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
		t.setSingleLine(true);
		c.addView(t, EUi.at(24, 0, w - 32, 26));
		return t;
	}

	/**
	 * The lower clamp runs first, so when maxAmount is below the step the upper bound wins.
	 * Example: money with max 500 and v 200 becomes 1000, then min(1000,500)=500.
	 */
	private void setAmount(int v)
	{
		int st = step(sel);
		if (v < st) v = st;
		amount = Math.min(v, maxAmount[sel]);
		if (vAmount != null)
		{
			vAmount.setText(EUi.money(amount) + " " + RES_UNIT[sel]);
			EUi.pulse(vAmount);
		}
	}

	/**
	 * Any open popup is replaced; the new one is titled with the selected resource name.
	 */
	private void warn(String t)
	{
		closePopup();
		popup = EUi.info(activity, RES_NAME[sel], t, this::closePopup);
	}

	private void refresh()
	{
		// Before build or after close there are no views to update.
		if (!shown || root == null) return;
		vCash.setText(EUi.money(money));
		vOrg.setText(orgName);
		vRank.setText(rankName + " · ранг " + rank);
		for (int i = 0; i < RES; i++)
		{
			View r = list.findViewWithTag("row" + i);
			if (r != null)
			{
				boolean s = i == sel;
				// The selected row gets the blue style, and rows whose minimum rank is above the
				// player's are dimmed.
				r.setBackground(EUi.round(s ? EUi.BLUE_TINT : EUi.SLOT_BG, 5, 0.8f, s ? EUi.BLUE : EUi.STROKE));
				r.setAlpha(rank < minRank[i] ? 0.72f : 1f);
			}
			if (rowVal[i] != null)
			{
				rowVal[i].setText(EUi.money(orgAmount[i]));
				rowVal[i].setTextColor(orgAmount[i] > 0 ? EUi.TEXT : EUi.TEXT3);
				// A changed stock flashes green when it rises or gold when it falls. After 900 ms
				// it goes back to the normal colour for the new value.
				if (!first && orgAmount[i] != prevOrg[i])
				{
					rowVal[i].setTextColor(orgAmount[i] > prevOrg[i] ? EUi.GREEN : EUi.GOLD);
					EUi.pulse(rowVal[i]);
					final TextView v = rowVal[i];
					final int back = orgAmount[i] > 0 ? EUi.TEXT : EUi.TEXT3;
					v.postDelayed(() -> v.setTextColor(back), 900);
				}
			}
			TextView my = list.findViewWithTag("my" + i);
			if (my != null) my.setText("у вас: " + EUi.money(myAmount[i]) + " " + RES_UNIT[i]);
		}
		// Resets the snapshot so the next refresh compares against what is now displayed.
		System.arraycopy(orgAmount, 0, prevOrg, 0, RES);

		vIcon.setImageResource(RES_ICON[sel]);
		vName.setText(RES_NAME[sel]);
		vDesc.setText(RES_DESC[sel]);
		vOrgVal.setText(EUi.money(orgAmount[sel]) + " " + RES_UNIT[sel]);
		vMyVal.setText(EUi.money(myAmount[sel]) + " " + RES_UNIT[sel]);
		int cap = Math.max(1, dayLimit[sel]);
		vLimit.setText("Лимит на сегодня: " + EUi.money(dayLeft[sel]) + " из " + EUi.money(cap) + " " + RES_UNIT[sel]);
		// Fraction of the daily limit left, capped at 1. Example: 3 left of 10 gives 0.3 of the
		// 252 span. The bar is emptied when the rank is too low.
		float pr = Math.min(1f, dayLeft[sel] / (float)cap);
		if (rank < minRank[sel]) pr = 0f;
		animateBar(vLimitBar, 252, pr);
		// Turns red once the daily limit is used up.
		vLimitBar.setBackground(EUi.round(dayLeft[sel] <= 0 ? EUi.RED : EUi.GREEN, 2));
		for (int i = 0; i < 5; i++)
		{
			TextView q = detail.findViewWithTag("q" + i);
			if (q == null) continue;
			if (i == 4) q.setText("МАКС");
			else
			{
				int v = quick(sel)[i];
				// Money presets are shortened, for example 250000 shows as "250к".
				q.setText(sel == 0 ? shortMoney(v) : String.valueOf(v));
			}
		}
		boolean canTake = rank >= minRank[sel];
		bTake.setAlpha(canTake ? 1f : 0.45f);
		bPut.setAlpha(myAmount[sel] > 0 ? 1f : 0.55f);
		vHint.setText(canTake ? "Класть на склад может любой сотрудник. Лимит обновляется каждый день в 00:00." :
			"Забирать этот ресурс может только ранг " + minRank[sel] + " и выше.");

		logBox.removeAllViews();
		// Log entries are listed 13 apart only when leader is 1; otherwise a single placeholder
		// line is shown.
		if (leader == 1 && !logs.isEmpty())
		{
			for (int i = 0; i < logs.size(); i++)
			{
				TextView lt = EUi.text(activity, "• " + logs.get(i), 8, EUi.TEXT2, R.font.muller_regular);
				lt.setSingleLine(true);
				logBox.addView(lt, EUi.at(2, i * 13, 254, -1));
			}
		}
		else
		{
			TextView lt = EUi.text(activity, leader == 1 ? "Операций пока не было" : "Доступно лидеру и заместителю", 8, EUi.TEXT3, R.font.muller_regular);
			logBox.addView(lt, EUi.at(2, 0, 254, -1));
		}

		// Re-clamps amount against the new maxAmount without the pulse animation.
		setAmountSilent();
	}

	/**
	 * Same clamp order as setAmount, but without the pulse; it assumes build has already created
	 * vAmount.
	 */
	private void setAmountSilent()
	{
		if (amount < step(sel)) amount = step(sel);
		if (amount > maxAmount[sel]) amount = maxAmount[sel];
		vAmount.setText(EUi.money(amount) + " " + RES_UNIT[sel]);
	}

	/**
	 * Integer division truncates, so 1500 becomes "1к" and 2500000 becomes "2кк".
	 */
	private static String shortMoney(int v)
	{
		if (v >= 1000000) return (v / 1000000) + "кк";
		if (v >= 1000) return (v / 1000) + "к";
		return String.valueOf(v);
	}

	private void animateBar(final View bar, final float dp, final float pr)
	{
		final float p = Math.max(0f, Math.min(1f, pr));
		// Even a zero fraction targets at least 1 pixel; a zero bar is hidden rather than shrunk
		// to nothing.
		final int target = Math.max(1, Math.round(EUi.px(dp) * p));
		final int from = bar.getLayoutParams() != null ? bar.getLayoutParams().width : 0;
		bar.setVisibility(p <= 0f ? View.INVISIBLE : View.VISIBLE);
		// The animation starts from whatever width the layout params currently hold, and is
		// skipped when the width already matches.
		if (from == target) return;
		ValueAnimator a = ValueAnimator.ofInt(from, target);
		a.setDuration(320);
		a.addUpdateListener(x -> {
			ViewGroup.LayoutParams lp = bar.getLayoutParams();
			if (lp == null) return;
			lp.width = (int)x.getAnimatedValue();
			bar.setLayoutParams(lp);
		});
		a.start();
	}
}
