/*
 * Holds the inflated grid item binding so PointGridAdapter can reach the item's text view.
 */
package com.torsavex.wuxian.saas.form.quj

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.wuxian.saas.databinding.ExamineSaasQujGridItemBinding

class PointViewHolder(var binding: ExamineSaasQujGridItemBinding) :
    RecyclerView.ViewHolder(binding.root)
